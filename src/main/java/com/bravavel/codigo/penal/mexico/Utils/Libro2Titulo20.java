package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 20, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo20 {
    public static final String[] CAPITULOSRANGO = {"Art 344-347", "Art 348-355", "Art 356-359", "Art 360-363"};
    public static final String[] CAPITULOSSUB = {"", "", "", ""};
}
