package com.bravavel.codigo.penal.mexico.Models;

/**
 * One row of a list: a title, with an optional subtitle and description.
 */
public class Dato {
    public String titulo;
    public String subTitulo;
    public String des;

    public Dato(String titulo) {
        this.titulo = titulo;
    }

    public Dato(String titulo, String subTitulo) {
        this.titulo = titulo;
        this.subTitulo = subTitulo;
    }

    public Dato(String titulo, String subTitulo, String des) {
        this.titulo = titulo;
        this.subTitulo = subTitulo;
        this.des = des;
    }
}
