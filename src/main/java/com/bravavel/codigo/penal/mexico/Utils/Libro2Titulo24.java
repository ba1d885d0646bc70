package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 24, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo24 {
    public static final String[] CAPITULOSRANGO = {"Art 401-413"};
    public static final String[] CAPITULOSSUB = {""};
}
