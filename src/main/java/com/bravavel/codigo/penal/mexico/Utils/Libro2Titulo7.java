package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 7, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo7 {
    public static final String[] CAPITULOSRANGO = {"Art 193-199", "Art 199"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
