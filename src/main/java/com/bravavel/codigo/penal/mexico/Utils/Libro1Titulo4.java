package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 1, title 4, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro1Titulo4 {
    public static final String[] CAPITULOSRANGO = {"Art 77-78", "Art 79-83", "Art 84-89", "Art 90", "Art 90"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", ""};
}
