package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 21, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo21 {
    public static final String[] CAPITULOSRANGO = {"Art 364-366"};
    public static final String[] CAPITULOSSUB = {""};
}
