/*
 * Hosts the browsing lists one at a time in android.R.id.content and hands articles off to
 * MainArticulo. onCreate sets the theme from the default preferences and, only on a fresh start,
 * shows the list recorded under "lugar" in the "constitucion" preferences. Callbacks from the
 * lists push the next list onto the back stack through mostrar, while menu sections first clear
 * that stack so that they replace the current list. Settings and help finish this activity, so the
 * next instance applies the theme again.
 */
package com.bravavel.codigo.penal.mexico.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.bravavel.codigo.penal.mexico.Fragments.ArticulosTransitorios;
import com.bravavel.codigo.penal.mexico.Fragments.Capitulo;
import com.bravavel.codigo.penal.mexico.Fragments.Favoritos;
import com.bravavel.codigo.penal.mexico.Fragments.Libro;
import com.bravavel.codigo.penal.mexico.Fragments.Notas;
import com.bravavel.codigo.penal.mexico.Fragments.TituloConCapitulo;
import com.bravavel.codigo.penal.mexico.Fragments.TituloSinCapitulo;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

/**
 * The start screen: shows one list fragment at a time in android.R.id.content, opens each section
 * from the menu and each article in MainArticulo.
 */
public class MainConstitucion extends AppCompatActivity implements Libro.OnLibro,
        TituloConCapitulo.OnArttcc, TituloSinCapitulo.OnArttsc, Capitulo.OnArtCap,
        Favoritos.OnFavoritos, ArticulosTransitorios.OnDispTransitorias {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any fragment is shown, so the views inflate with the chosen theme; the
        // default "1" is not "2", so a fresh install gets the light theme.
        Tema.setTemaNormal(PreferenceManager.getDefaultSharedPreferences(this).getString("tema", "1"), this);
        // Re-created with saved state, the fragments and their back stack are restored as they were.
        if (savedInstanceState != null)
            return;
        // Reopens the screen that the fragments saved last.
        SharedPreferences prefs = getSharedPreferences("constitucion", MODE_PRIVATE);
        // With nothing saved, lugar is "libro" and book 1 opens; a saved "titulo" place with no
        // titulo key gives fragmentoTitulo(1, 0), a title without chapters.
        int libro = prefs.getInt("libro", 1);
        int titulo = prefs.getInt("titulo", 0);
        switch (prefs.getString("lugar", "libro")) {
            case "titulo":
                // Every branch passes false because the restored list is the root, with nothing
                // beneath it on the back stack.
                mostrar(fragmentoTitulo(libro, titulo), false);
                break;
            case "capitulo":
                mostrar(new Capitulo().datos(libro, titulo, prefs.getInt("capitulo", 1)), false);
                break;
            case "favoritos":
                // The same Favoritos fragment shows both lists; true is the value the favourites
                // menu item uses and false the history one.
                mostrar(new Favoritos().datos(true), false);
                break;
            case "historial":
                mostrar(new Favoritos().datos(false), false);
                break;
            case "notas":
                mostrar(new Notas(), false);
                break;
            case "arttransitorios":
                mostrar(new ArticulosTransitorios(), false);
                break;
            default:
                // Any unrecognised lugar string also lands here.
                mostrar(new Libro().datos(libro), false);
        }
    }

    /**
     * With alListado, the list shown now goes on the back stack, so Back returns to it.
     */
    void mostrar(Fragment fragment, boolean alListado) {
        // replace drops the fragment currently in the container, so only one list is visible at a
        // time.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment);
        if (alListado)
            ft.addToBackStack(null);
        // commit only schedules the transaction; it runs later on the main thread, not within this
        // call.
        ft.commit();
    }

    /**
     * Book 1 titles 0 and 6 and book 2 titles 16 and 26 have no chapters.
     */
    Fragment fragmentoTitulo(int libro, int titulo) {
        // For example, (2, 16) returns TituloSinCapitulo, while (2, 15) or (1, 1) returns
        // TituloConCapitulo.
        if ((libro == 1 && (titulo == 0 || titulo == 6)) || (libro == 2 && (titulo == 16 || titulo == 26)))
            return new TituloSinCapitulo().datos(libro, titulo);
        return new TituloConCapitulo().datos(libro, titulo);
    }

    /**
     * numero is the article number; MainArticulo's pager counts from 0.
     */
    void abrirArticulo(int numero) {
        Intent intent = new Intent(this, MainArticulo.class);
        // Article 123 is sent as "art" 122, the page index MainArticulo uses.
        intent.putExtra("art", numero - 1);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A section starts a new list: the lists opened before it leave the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        switch (item.getItemId()) {
            case R.id.menu_libro1:
                mostrar(new Libro().datos(1), false);
                return true;
            case R.id.menu_libro2:
                mostrar(new Libro().datos(2), false);
                return true;
            case R.id.menu_transitorios:
                mostrar(new ArticulosTransitorios(), false);
                return true;
            case R.id.menu_favoritos:
                mostrar(new Favoritos().datos(true), false);
                return true;
            case R.id.menu_historial:
                mostrar(new Favoritos().datos(false), false);
                return true;
            case R.id.menu_notas:
                mostrar(new Notas(), false);
                return true;
            // Both start a new MainConstitucion when the user leaves them.
            case R.id.menu_configuracion:
                // finish removes this instance, so Back in Configuracion cannot return to it, and
                // the next onCreate reads the theme chosen there.
                startActivity(new Intent(this, Configuracion.class));
                finish();
                return true;
            case R.id.menu_ayuda:
                startActivity(new Intent(this, Ayuda.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTituloSelected(int libro, int titulo) {
        // true keeps the book list on the back stack, so Back returns to it.
        mostrar(fragmentoTitulo(libro, titulo), true);
    }

    @Override
    public void onSelectedArttcc(int libro, int titulo, int capitulo) {
        // The title list stays underneath, one back-stack level for each step taken into the
        // hierarchy.
        mostrar(new Capitulo().datos(libro, titulo, capitulo), true);
    }

    @Override
    public void onSelectedArttCap(int index) {
        // All four article callbacks pass their number unchanged; abrirArticulo does the shift to
        // a 0-based index.
        abrirArticulo(index);
    }

    @Override
    public void onSelectedArttsc(int articulo) {
        abrirArticulo(articulo);
    }

    @Override
    public void onSelectedFav(int index) {
        abrirArticulo(index);
    }

    @Override
    public void onDispTransitoriaSelected(int num) {
        abrirArticulo(num);
    }
}
