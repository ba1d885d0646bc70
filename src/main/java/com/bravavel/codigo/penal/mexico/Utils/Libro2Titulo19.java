package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 2, title 19, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro2Titulo19 {
    public static final String[] CAPITULOSRANGO = {"Art 288-301", "Art 302-309", "Art 310-322", "Art 323-324", "Art 325-328", "Art 329-334", "Art 335-343", "Art 343"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", "", "", ""};
}
