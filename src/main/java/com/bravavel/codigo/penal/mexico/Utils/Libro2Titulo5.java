package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 5, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo5 {
    public static final String[] CAPITULOSRANGO = {"Art 165-172", "Art 173-177"};
    public static final String[] CAPITULOSSUB = {"", ""};
}
