package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Chapters of book 1, title 3, in the order in which Capitulo.cargarDatos numbers them: the
 * article range of each and its subtitle.
 */
public class Libro1Titulo3 {
    public static final String[] CAPITULOSRANGO = {"Art 51-59", "Art 60-62", "Art 63", "Art 64-66", "Art 67-69", "Art 70-76"};
    public static final String[] CAPITULOSSUB = {"", "", "", "", "", ""};
}
