package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 1, title 2, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro1Titulo2 {
    public static final String[] CAPITULOSRANGO = {"Art 24", "Art 25-26", "Art 27", "Art 28", "Art 29-39", "Art 40-41", "Art 42", "Art 43-44", "Art 45-46", "Art 47-50", "Art 50"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", "", "", "", "", ""};
}
