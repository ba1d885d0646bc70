/*
 * Robolectric tests that the settings reach the lists, the article pages and the help screen. The
 * first test sets five ListPreferences through Configuracion, goes back to a new MainConstitucion
 * and checks theme, text colour, font and background on a list row and on an article page, plus
 * the article text size. The second test writes the preferences directly and checks the same look
 * on Ayuda. Both tests depend on settings and help finishing the main screen and starting a new
 * one on Back.
 */
package com.bravavel.codigo.penal.mexico;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.Activities.Ayuda;
import com.bravavel.codigo.penal.mexico.Activities.Configuracion;
import com.bravavel.codigo.penal.mexico.Activities.MainArticulo;
import com.bravavel.codigo.penal.mexico.Activities.MainConstitucion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bravavel.codigo.penal.mexico.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AjustesTest {
    /**
     * These are the colours the first test picks, kept as parsed ints so they compare with
     * getCurrentTextColor and ColorDrawable.getColor.
     */
    static final int AZUL = Color.parseColor("#1A237E"), SEPIA = Color.parseColor("#F4ECD8");

    /**
     * Reads the theme's isLightTheme attribute; a nonzero data field means a light theme.
     */
    static boolean temaClaro(Activity activity) {
        TypedValue valor = new TypedValue();
        activity.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.isLightTheme, valor, true);
        return valor.data != 0;
    }

    /**
     * setBackgroundColor leaves a ColorDrawable as the background, so the cast holds for views
     * that Tema coloured.
     */
    static int fondo(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * An Activity acts on Back at key up, after seeing the down event, so both events are sent.
     */
    static void atras(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Back finishes the activity and starts MainConstitucion, which is returned. */
    static MainConstitucion volver(Activity activity) {
        atras(activity);
        assertTrue(activity.isFinishing());
        return abrir(MainConstitucion.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void losAjustesSeVenEnUnaListaYEnUnArticulo() {
        // Nothing is saved yet, so "tema" defaults to "1" and the theme is light.
        MainConstitucion main = abrir(MainConstitucion.class, null);
        assertTrue(temaClaro(main));
        shadowOf(main).clickMenuItem(R.id.menu_configuracion);
        assertTrue(main.isFinishing());
        Configuracion configuracion = abrir(Configuracion.class, shadowOf(main).getNextStartedActivity());
        configuracion = girar();
        assertEquals(1, pantallas(configuracion));
        // Configuracion holds its preferences in the platform FragmentManager, not the support
        // one.
        PreferenceFragment ajustes = (PreferenceFragment) configuracion.getFragmentManager()
                .findFragmentById(android.R.id.content);
        String[][] valores = {{"tema", "2"}, {"textsize", "26"}, {"fondo", "#F4ECD8"},
                {"colortexto", "#1A237E"}, {"fuente", "serif"}};
        // setValue stores each choice in the default preferences, which Tema, Articulo and
        // MainArticulo read.
        for (String[] valor : valores)
            ((ListPreference) ajustes.findPreference(valor[0])).setValue(valor[1]);

        main = volver(configuracion);
        // "tema" is now "2", so the new instance uses the dark theme.
        assertFalse(temaClaro(main));
        TextView titulo = (TextView) fila(main, 0).findViewById(R.id.LblTitulo);
        assertEquals(AZUL, titulo.getCurrentTextColor());
        assertEquals(Typeface.create("serif", Typeface.NORMAL), titulo.getTypeface());
        assertEquals(SEPIA, fondo(lista(main)));

        View pagina = pagina(articulo(0), "Artículo 1o");
        TextView texto = (TextView) pagina.findViewById(R.id.textopager);
        float sp = main.getResources().getDisplayMetrics().scaledDensity;
        // textsize is in sp while getTextSize returns pixels, hence the scaledDensity factor; at a
        // scaledDensity of 1.5, 26 sp would be 39 pixels.
        assertEquals(26 * sp, texto.getTextSize(), 0.01);
        assertEquals(AZUL, texto.getCurrentTextColor());
        assertEquals(Typeface.create("serif", Typeface.NORMAL), texto.getTypeface());
        assertEquals(SEPIA, fondo(pagina.findViewById(R.id.scrollView1)));
    }

    @Test
    public void ayudaTieneEseAspectoYAtrasVuelveAlInicio() {
        // commit writes synchronously, so the activity created next already sees these values.
        ajustes().edit().putString("tema", "2").putString("colortexto", "#FFFFFF")
                .putString("fondo", "#000000").putString("fuente", "monospace").commit();
        MainConstitucion main = abrir(MainConstitucion.class, null);
        shadowOf(main).clickMenuItem(R.id.menu_ayuda);
        assertTrue(main.isFinishing());
        Ayuda ayuda = abrir(Ayuda.class, shadowOf(main).getNextStartedActivity());
        assertFalse(temaClaro(ayuda));
        TextView ultimo = (TextView) ayuda.findViewById(R.id.textView9);
        assertEquals(Color.WHITE, ultimo.getCurrentTextColor());
        assertEquals(Typeface.create("monospace", Typeface.NORMAL), ultimo.getTypeface());
        // The "#000000" background parses to Color.BLACK.
        assertEquals(Color.BLACK, fondo(ayuda.findViewById(R.id.scrollView1)));

        // Back from help must finish it and start MainConstitucion, which volver checks.
        volver(ayuda);
    }
}
