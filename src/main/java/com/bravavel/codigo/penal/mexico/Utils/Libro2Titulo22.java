package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 22, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo22 {
    public static final String[] CAPITULOSRANGO = {"Art 367-381", "Art 382-385", "Art 386-390", "Art 391-394", "Art 395-396", "Art 397-399"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", ""};
}
