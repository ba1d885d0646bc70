/*
 * Drives MainConstitucion through its levels. A book lists titles, a title lists its chapters (or
 * its articles when it has none), a chapter lists articles, and tapping an article starts
 * MainArticulo. Back returns one level at a time. The tests check that every level survives
 * rotation and that the chosen book is stored in the "constitucion" preferences.
 */
package com.bravavel.codigo.penal.mexico;

import com.bravavel.codigo.penal.mexico.Activities.MainConstitucion;
import com.bravavel.codigo.penal.mexico.Adapters.ReciclerAdapter;
import com.bravavel.codigo.penal.mexico.Models.Dato;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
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

        // Switching to book two from the menu lists its titles; row 18 is the nineteenth, with its
        // article range in LblDes.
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
        // Artículo 343 opens at index 342, its number minus one.
        assertEquals(342, articuloAbierto(main));

        // Back returns to the list that opened the chapter.
        main.onBackPressed();
        assertEquals(capitulos, filas(main));
    }

    @Test
    public void alGirarCadaListaSigueIgualYAtrasVuelveALaAnterior() {
        MainConstitucion main = abrir(MainConstitucion.class, null);
        shadowOf(main).clickMenuItem(R.id.menu_libro2);
        List<String> titulos = filas(main);
        tocar(main, 18);
        List<String> capitulos = filas(main);
        tocar(main, 7);

        // Rotating deep in the stack keeps the chapter's articles. After Back, pantallas checks
        // that only one view sits in the content frame, so the restored list was not stacked over
        // another.
        main = girar();
        assertEquals(Arrays.asList("Artículo 343"), filas(main));
        main.onBackPressed();
        assertEquals(1, pantallas(main));
        assertEquals(capitulos, filas(main));
        main = girar();
        assertEquals(capitulos, filas(main));
        main.onBackPressed();
        assertEquals(titulos, filas(main));
        // Backing out to the titles leaves book 2 saved under "libro".
        assertEquals(2, contexto().getSharedPreferences("constitucion", 0).getInt("libro", 0));
        main = girar();
        assertEquals(titulos, filas(main));
    }

    @Test
    public void unaListaNuevaNoSeLlevaLosToquesDeLaQueSeVe() {
        MainConstitucion main = abrir(MainConstitucion.class, null);
        final List<Integer> otraLista = new ArrayList<>();
        // Builds a second adapter with its own listener and never attaches it. A tap on the list
        // on screen must still reach only that list's handler, so this listener's list stays empty
        // and the shown list opens its chapters.
        new ReciclerAdapter(main, new ArrayList<Dato>(), new Constantes.IRecyclerViewClickListener() {
            public void onClicked(int position) {
                otraLista.add(position);
            }

            public void onLongClicked(int position) {
            }
        }, true, ajustes());
        tocar(main, 1);
        assertEquals("CAPÍTULO I", filas(main).get(0));
        assertEquals(0, otraLista.size());
    }

    @Test
    public void libroPrimeroEmpiezaConSuTituloPreliminar() {
        MainConstitucion main = abrir(MainConstitucion.class, null);
        tocar(main, 0);
        // Book one's preliminary title has no chapters, so row 0 lists its articles directly.
        assertEquals(Arrays.asList("Artículo 1o", "Artículo 2o", "Artículo 3o", "Artículo 4o",
                "Artículo 5o", "Artículo 6o"), filas(main));
        tocar(main, 5);
        // Row 5, Artículo 6o, opens index 5, again the number minus one.
        assertEquals(5, articuloAbierto(main));

        main.onBackPressed();
        tocar(main, 1);
        assertEquals(Arrays.asList("CAPÍTULO I", "CAPÍTULO II", "CAPÍTULO III", "CAPÍTULO IV",
                "CAPÍTULO V", "CAPÍTULO VI"), filas(main));
    }

    @Test
    public void losTitulosSinCapitulosListanSusArticulos() {
        // Each entry is book, title, first article and last article. The list must hold last −
        // first + 1 rows, e.g. 122 − 119 + 1 = 4 for the first entry, and must look the same after
        // rotation.
        int[][] titulos = {{1, 6, 119, 122}, {2, 16, 277, 279}, {2, 26, 424, 429}};
        for (int[] t : titulos) {
            List<String> filas = filas(principal("titulo", t[0], t[1], 0));
            assertEquals(t[3] - t[2] + 1, filas.size());
            assertEquals("Artículo " + t[2], filas.get(0));
            assertEquals("Artículo " + t[3], filas.get(filas.size() - 1));
            assertEquals(filas, filas(girar()));
        }
    }

    @Test
    public void losTransitoriosAbrenDel430Al432() {
        // The transitory articles are a saved place of their own; row 2, Artículo Tercero, opens
        // index 431.
        MainConstitucion main = principal("arttransitorios", 0, 0, 0);
        assertEquals(Arrays.asList("Artículo Primero", "Artículo Segundo", "Artículo Tercero"), filas(main));
        irYVolver(main);
        assertEquals(3, filas(main).size());
        tocar(main, 2);
        assertEquals(431, articuloAbierto(main));
    }
}
