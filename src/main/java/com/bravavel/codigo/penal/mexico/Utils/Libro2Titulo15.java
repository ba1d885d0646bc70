package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 15, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo15 {
    public static final String[] CAPITULOSRANGO = {"Art 259-266", "Art 267-271", "Art 272", "Art 273-276", "Art 276"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", ""};
}
