package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 13, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo13 {
    public static final String[] CAPITULOSRANGO = {"Art 234-238", "Art 239-240", "Art 241-242", "Art 243-246", "Art 247-248", "Art 249", "Art 250", "Art 251-252"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", "", ""};
}
