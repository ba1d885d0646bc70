package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 1, title 5, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro1Titulo5 {
    public static final String[] CAPITULOSRANGO = {"Art 91", "Art 92", "Art 93", "Art 94-98", "Art 99", "Art 100-115", "Art 116", "Art 117", "Art 118", "Art 118"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", "", "", "", ""};
}
