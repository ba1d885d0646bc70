package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 1, title 1, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro1Titulo1 {
    public static final String[] CAPITULOSRANGO = {"Art 7-11", "Art 12", "Art 13-14", "Art 15-17", "Art 18-19", "Art 20-23"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", ""};
}
