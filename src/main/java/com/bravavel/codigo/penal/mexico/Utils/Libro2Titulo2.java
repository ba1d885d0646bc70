package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 2, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo2 {
    public static final String[] CAPITULOSRANGO = {"Art 146-147", "Art 148", "Art 148"};
    public static final String[] CAPITULOSSUB = {"", "", ""};
}
