package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 11, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo11 {
    public static final String[] CAPITULOSRANGO = {"Art 225", "Art 226-227"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
