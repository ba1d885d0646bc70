package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 4, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo4 {
    public static final String[] CAPITULOSRANGO = {"Art 150-154", "Art 155-159", "Art 160-163", "Art 164"};
    public static final String[] CAPITULOSSUB = {"", "", "", ""};
}
