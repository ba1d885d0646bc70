/*
 * Robolectric tests of MainArticulo that check the requested page and title, the keep-screen-on
 * flag, the history rows written while paging, and banners that stay hidden when ads cannot load.
 */
package com.bravavel.codigo.penal.mexico;

import android.view.View;
import android.view.WindowManager;

import com.bravavel.codigo.penal.mexico.Activities.MainArticulo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.bravavel.codigo.penal.mexico.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArticuloTest {

    @Test
    public void muestraElArticuloPedidoYUnDeslizamientoLoCambia() {
        // Pager index 122 is article 123, since abrirArticulo sends numero - 1.
        MainArticulo main = articulo(122);
        assertEquals("Artículo 123", main.getSupportActionBar().getTitle());
        pagina(main, "Artículo 123");
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        pasarA(main, 123);
        assertEquals("Artículo 124", main.getSupportActionBar().getTitle());
        // Both the opened article and the swiped-to article are stored in historial, in that
        // order.
        assertEquals(Arrays.asList("Artículo 123", "Artículo 124"), tabla("articulo", "historial"));
    }

    @Test
    public void sinServidorDeAnunciosAmbosBannersQuedanOcultos() {
        View pagina = pagina(articulo(40), "Artículo 41");
        // Neither banner becomes visible when no ad loads.
        assertEquals(View.GONE, pagina.findViewById(R.id.adviewarticulo).getVisibility());
        assertEquals(View.GONE, pagina.findViewById(R.id.adView).getVisibility());
    }
}
