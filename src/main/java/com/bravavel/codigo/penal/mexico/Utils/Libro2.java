package com.bravavel.codigo.penal.mexico.Utils;

/**
 * Titles of book 2 that Libro lists, one entry per title from title 1: the range from the first
 * chapter's first article to the last chapter's last, and the subtitle.
 */
public class Libro2 {
    public static final String[] TITULOSRANGO = {
            "Art 123-145",
            "Art 146-148",
            "Art 149",
            "Art 150-164",
            "Art 165-177",
            "Art 178-192",
            "Art 193-199",
            "Art 200-209",
            "Art 210-211",
            "Art 212-224",
            "Art 225-227",
            "Art 228-233",
            "Art 234-252",
            "Art 253-259",
            "Art 259-276",
            "Art 277-279",
            "Art 280-281",
            "Art 282-287",
            "Art 288-343",
            "Art 344-363",
            "Art 364-366",
            "Art 367-399",
            "Art 400",
            "Art 401-413",
            "Art 414-423",
            "Art 424-429"
    };
    public static final String[] TITULOSSUB = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
}
