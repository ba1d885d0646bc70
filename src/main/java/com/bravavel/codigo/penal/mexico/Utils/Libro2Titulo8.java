package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 8, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo8 {
    public static final String[] CAPITULOSRANGO = {"Art 200-201", "Art 202", "Art 203", "Art 204", "Art 205", "Art 206-207", "Art 208-209"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", ""};
}
