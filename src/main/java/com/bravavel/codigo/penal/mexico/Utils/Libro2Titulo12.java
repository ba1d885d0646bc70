package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 12, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo12 {
    public static final String[] CAPITULOSRANGO = {"Art 228-230", "Art 231-233"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
