package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 17, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo17 {
    public static final String[] CAPITULOSRANGO = {"Art 280-281"};
    public static final String[] CAPITULOSSUB = {""};
}
