package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 25, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo25 {
    public static final String[] CAPITULOSRANGO = {"Art 414-416", "Art 417-420", "Art 420", "Art 420", "Art 421-423"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", ""};
}
