package com.bravavel.codigo.penal.mexico.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.R;

/**
 * Applies the look chosen in the settings (res/xml/preferencias.xml). An empty colour keeps the
 * theme's own, and a null view, such as a one-line row's missing subtitle, is left alone.
 */
public class Tema {

    /**
     * "2" is the dark theme, any other value the light one. Must run before setContentView.
     */
    public static void setTemaNormal(String tema, Activity activity) {
        activity.setTheme(tema.equals("2") ? R.style.TemaOscuro : R.style.TemaClaro);
    }

    public static void setFondoLayout(Context context, SharedPreferences prefs, View view) {
        String fondo = prefs.getString("fondo", "");
        if (view != null && !fondo.isEmpty())
            view.setBackgroundColor(Color.parseColor(fondo));
    }

    public static void setTextColor(Context context, SharedPreferences prefs, TextView texto) {
        String color = prefs.getString("colortexto", "");
        if (texto != null && !color.isEmpty())
            texto.setTextColor(Color.parseColor(color));
    }

    public static void setFuente(SharedPreferences prefs, TextView texto) {
        if (texto != null)
            texto.setTypeface(Typeface.create(prefs.getString("fuente", "sans-serif"), Typeface.NORMAL));
    }
}
