package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 14, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo14 {
    public static final String[] CAPITULOSRANGO = {"Art 253-254", "Art 255-256", "Art 257-259"};
    public static final String[] CAPITULOSSUB = {"", "", ""};
}
