package com.bravavel.codigo.penal.mexico;

import com.bravavel.codigo.penal.mexico.Activities.MainConstitucion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.bravavel.codigo.penal.mexico.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavegacionTest {

    @Test
    public void deLibroSegundoAlTitulo19SuCapitulo8YUnArticulo() {
        MainConstitucion main = abrir(MainConstitucion.class, null);
        assertEquals("TÍTULO PRELIMINAR", filas(main).get(0));

        shadowOf(main).clickMenuItem(R.id.menu_libro2);
        assertEquals("TÍTULO DÉCIMO NOVENO", texto(fila(main, 18), R.id.LblTitulo));
        assertEquals("Art 288-343", texto(fila(main, 18), R.id.LblDes));
        tocar(main, 18);
        List<String> capitulos = filas(main);
        assertEquals(8, capitulos.size());
        assertEquals("CAPÍTULO VII", capitulos.get(6));
        assertEquals("CAPÍTULO OCTAVO", capitulos.get(7));
        tocar(main, 7);
        assertEquals(Arrays.asList("Artículo 343"), filas(main));
        tocar(main, 0);
        assertEquals(342, articuloAbierto(main));

        // Back returns to the list that opened the chapter.
        main.onBackPressed();
        assertEquals(capitulos, filas(main));
    }

    @Test
    public void libroPrimeroEmpiezaConSuTituloPreliminar() {
        MainConstitucion main = abrir(MainConstitucion.class, null);
        tocar(main, 0);
        assertEquals(Arrays.asList("Artículo 1o", "Artículo 2o", "Artículo 3o", "Artículo 4o",
                "Artículo 5o", "Artículo 6o"), filas(main));
        tocar(main, 5);
        assertEquals(5, articuloAbierto(main));

        main.onBackPressed();
        tocar(main, 1);
        assertEquals(Arrays.asList("CAPÍTULO I", "CAPÍTULO II", "CAPÍTULO III", "CAPÍTULO IV",
                "CAPÍTULO V", "CAPÍTULO VI"), filas(main));
    }

    @Test
    public void losTitulosSinCapitulosListanSusArticulos() {
        int[][] titulos = {{1, 6, 119, 122}, {2, 16, 277, 279}, {2, 26, 424, 429}};
        for (int[] t : titulos) {
            List<String> filas = filas(principal("titulo", t[0], t[1], 0));
            assertEquals(t[3] - t[2] + 1, filas.size());
            assertEquals("Artículo " + t[2], filas.get(0));
            assertEquals("Artículo " + t[3], filas.get(filas.size() - 1));
        }
    }

    @Test
    public void losTransitoriosAbrenDel430Al432() {
        MainConstitucion main = principal("arttransitorios", 0, 0, 0);
        assertEquals(Arrays.asList("Artículo Primero", "Artículo Segundo", "Artículo Tercero"), filas(main));
        tocar(main, 2);
        assertEquals(431, articuloAbierto(main));
    }
}
