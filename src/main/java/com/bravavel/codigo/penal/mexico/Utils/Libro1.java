package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Titles of book 1 that Libro lists, one entry per title from title 1: the range from the first
 * chapter's first article to the last chapter's last, and the subtitle.
 */
public class Libro1 {
    public static final String[] TITULOSRANGO = {
            "Art 7-23",
            "Art 24-50",
            "Art 51-76",
            "Art 77-90",
            "Art 91-118",
            "Art 119-122"
    };
    public static final String[] TITULOSSUB = {"", "", "", "", "", ""};
}
