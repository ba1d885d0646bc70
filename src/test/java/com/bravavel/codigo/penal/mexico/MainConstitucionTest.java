/*
 * Checks that MainConstitucion reopens the list saved in its preferences (here a chapter chosen by
 * book, title and chapter numbers) and that tapping a row opens the article screen at the matching
 * index.
 */
package com.bravavel.codigo.penal.mexico;

import com.bravavel.codigo.penal.mexico.Activities.MainConstitucion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.bravavel.codigo.penal.mexico.Pantallas.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainConstitucionTest {

    @Test
    public void abreElLugarGuardadoYUnArticuloDeSuLista() {
        // The saved chapter lists eleven rows, Artículo 29 to 39; tapping the last row opens index
        // 38, one less than the article's number.
        MainConstitucion main = principal("capitulo", 1, 2, 5);
        List<String> filas = filas(main);
        assertEquals(11, filas.size());
        assertEquals("Artículo 29", filas.get(0));
        assertEquals("Artículo 39", filas.get(10));
        irYVolver(main);
        assertEquals(filas, filas(main));

        tocar(main, 10);
        assertEquals(38, articuloAbierto(main));
    }
}
