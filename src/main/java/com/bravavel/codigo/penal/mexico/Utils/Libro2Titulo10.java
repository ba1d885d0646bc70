package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 10, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo10 {
    public static final String[] CAPITULOSRANGO = {"Art 212-213", "Art 214", "Art 215", "Art 216", "Art 217", "Art 218", "Art 219", "Art 220", "Art 221", "Art 222", "Art 222", "Art 223", "Art 224"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
}
