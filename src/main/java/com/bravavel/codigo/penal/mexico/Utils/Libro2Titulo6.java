package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 6, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo6 {
    public static final String[] CAPITULOSRANGO = {"Art 178-183", "Art 184-186", "Art 187-188", "Art 189-190", "Art 191-192"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", ""};
}
