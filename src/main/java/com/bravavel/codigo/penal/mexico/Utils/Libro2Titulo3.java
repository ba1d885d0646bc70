package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 3, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo3 {
    public static final String[] CAPITULOSRANGO = {"Art 149", "Art 149"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
