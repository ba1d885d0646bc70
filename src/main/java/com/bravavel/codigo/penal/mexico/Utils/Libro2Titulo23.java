package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 23, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo23 {
    public static final String[] CAPITULOSRANGO = {"Art 400", "Art 400"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
