package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 9, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo9 {
    public static final String[] CAPITULOSRANGO = {"Art 210-211", "Art 211"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
