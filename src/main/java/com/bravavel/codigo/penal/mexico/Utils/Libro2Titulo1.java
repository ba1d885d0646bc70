package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 1, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo1 {
    public static final String[] CAPITULOSRANGO = {"Art 123-126", "Art 127-129", "Art 130", "Art 131", "Art 132-138", "Art 139", "Art 140", "Art 141", "Art 142-145"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", "", "", ""};
}
