package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 18, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo18 {
    public static final String[] CAPITULOSRANGO = {"Art 282-284", "Art 285-287"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
