/*
 * Robolectric tests of favorites, history and notes. Each test opens a screen through the
 * Pantallas helpers, acts on menus, list rows and dialogs, then checks what the rows show and what
 * the "datos" and "notas" tables of the constitucion database hold. Article screens are opened
 * with an index in the "art" extra; the asserts here pair index 4 with "Artículo 5o" and index 9
 * with "Artículo 10". The helpers escribir and elegir act on whichever dialog was shown last, so
 * each call must come right after the action that opens that dialog.
 */
package com.bravavel.codigo.penal.mexico;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.Activities.MainArticulo;
import com.bravavel.codigo.penal.mexico.Activities.MainConstitucion;
import com.bravavel.codigo.penal.mexico.Utils.DataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static com.bravavel.codigo.penal.mexico.Pantallas.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritosHistorialNotasTest {
    /**
     * Menu item ids passed to clickMenuItem and findItem: the star that toggles a favorite, and
     * the items that add and edit the article's note.
     */
    static final int ESTRELLA = 1, ADD_NOTA = 2, EDIT_NOTA = 3;

    static int icono(MainArticulo main) {
        // Compares by the resource the icon drawable was created from, because a Drawable can't be
        // compared with an R.drawable id directly; the menu is found through the action bar by
        // Pantallas.menu.
        return shadowOf(menu(main).findItem(ESTRELLA).getIcon()).getCreatedFromResId();
    }

    @Test
    public void laEstrellaAgregaDeshacerQuitaYOtroToqueTambien() {
        MainArticulo main = articulo(4);
        // Starring index 4 adds one row to datos, with the article's title in titulodato, and
        // switches the icon to the filled star.
        shadowOf(main).clickMenuItem(ESTRELLA);
        assertEquals(Arrays.asList("Artículo 5o"), tabla("titulodato", "datos"));
        assertEquals(R.drawable.ic_starfav, icono(main));

        // Runs pending main-looper work so the snackbar is laid out before its action is clicked;
        // that action removes the row again and restores the empty star.
        esperar();
        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(Collections.emptyList(), tabla("titulodato", "datos"));
        assertEquals(R.drawable.ic_star, icono(main));

        // Two taps in a row add and then remove, so the table ends empty rather than holding a
        // duplicate.
        shadowOf(main).clickMenuItem(ESTRELLA);
        shadowOf(main).clickMenuItem(ESTRELLA);
        assertEquals(Collections.emptyList(), tabla("titulodato", "datos"));
    }

    @Test
    public void favoritosEHistorialVanDelMasNuevoAlMasViejo() {
        MainArticulo articulo = articulo(9);
        shadowOf(articulo).clickMenuItem(ESTRELLA);
        // Swipes the pager to index 429 and stars it, then swipes back to 9, which records index 9
        // in the history a second time.
        pasarA(articulo, 429);
        shadowOf(articulo).clickMenuItem(ESTRELLA);
        pasarA(articulo, 9);

        // Favorites are listed newest first: index 429 was starred after index 9, so its title,
        // Artículo Primero, is row 0.
        MainConstitucion main = principal("favoritos", 0, 0, 0);
        assertEquals(Arrays.asList("Artículo Primero", "Artículo 10"), filas(main));
        // A rotation and a fragment that covers and then uncovers the list must both keep the same
        // order.
        main = girar();
        irYVolver(main);
        assertEquals(Arrays.asList("Artículo Primero", "Artículo 10"), filas(main));
        tocar(main, 0);
        assertEquals(429, articuloAbierto(main));

        // Artículo 10 was read twice: it stands once, as the newest.
        main = principal("historial", 0, 0, 0);
        assertEquals(Arrays.asList("Artículo 10", "Artículo Primero"), filas(main));
        // Row 1 of the history is Artículo Primero, so tapping it opens index 429.
        tocar(main, 1);
        assertEquals(429, articuloAbierto(main));
    }

    @Test
    public void lasListasVaciasLoDicen() {
        // With nothing saved, each list screen shows a toast instead of rows, and each assert
        // reads the toast shown most recently.
        principal("favoritos", 0, 0, 0);
        assertEquals("No hay artículos en favoritos", ShadowToast.getTextOfLatestToast());
        principal("historial", 0, 0, 0);
        assertEquals("El historial está vacío", ShadowToast.getTextOfLatestToast());
        principal("notas", 0, 0, 0);
        assertEquals("No hay notas", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Types into the note dialog's field and confirms; esperar lets the save and any list refresh
     * finish before the caller reads the table.
     */
    static void escribir(String texto) {
        AlertDialog dialogo = dialogo();
        ((EditText) dialogo.findViewById(R.id.textonota)).setText(texto);
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar();
    }

    @Test
    public void unaNotaSeAgregaYLuegoSeEdita() {
        MainArticulo main = articulo(6);
        // Adding a note opens the dialog; once the note is saved, the options menu contains the
        // edit item.
        shadowOf(main).clickMenuItem(ADD_NOTA);
        escribir("Primera");
        assertEquals(Arrays.asList("Primera"), tabla("contenido", "notas"));
        assertNotNull(menu(main).findItem(EDIT_NOTA));

        shadowOf(main).clickMenuItem(EDIT_NOTA);
        // The edit dialog opens prefilled with the saved text, and saving replaces that row
        // instead of adding a second one, so the title of index 6 stays.
        assertEquals("Primera", ((EditText) dialogo().findViewById(R.id.textonota)).getText().toString());
        escribir("Corregida");
        assertEquals(Arrays.asList("Corregida"), tabla("contenido", "notas"));
        assertEquals(Arrays.asList("Artículo 7o"), tabla("titulo", "notas"));
    }

    /**
     * Picks an option of the last dialog's list by position; the steps below use 0 to edit, 1 to
     * delete, 2 to copy and 3 to share.
     */
    static void elegir(int opcion) {
        dialogo().getListView().performItemClick(null, opcion, opcion);
        esperar();
    }

    @Test
    public void notasSeLeenEditanBorranCopianYComparten() {
        // Inserts two notes straight into the table so the list has rows without going through the
        // UI; the connection is closed before the activity opens its own.
        SQLiteDatabase bd = new DataBase(contexto(), "constitucion", null, 1).getWritableDatabase();
        for (String[] nota : new String[][]{{"Artículo 1o", "uno"}, {"Artículo 2o", "dos"}}) {
            ContentValues fila = new ContentValues();
            fila.put("titulo", nota[0]);
            fila.put("contenido", nota[1]);
            bd.insert("notas", null, fila);
        }
        bd.close();
        MainConstitucion main = principal("notas", 0, 0, 0);
        // Notes are shown newest first, so the later insert, Artículo 2o, is row 0.
        assertEquals(Arrays.asList("Artículo 2o", "Artículo 1o"), filas(main));
        irYVolver(main);
        assertEquals(Arrays.asList("Artículo 2o", "Artículo 1o"), filas(main));

        // A tap shows the note's content, not its title, as the message of a dialog.
        tocar(main, 1);
        assertEquals("uno", ((TextView) dialogo().findViewById(android.R.id.message)).getText().toString());
        dialogo().dismiss();

        mantener(main, 1);
        elegir(0);
        // Editing row 1 through the long-press menu updates its subtitle in place.
        escribir("uno bis");
        assertEquals("uno bis", texto(fila(main, 1), R.id.LblSubTitulo));

        mantener(main, 0);
        elegir(2);
        // Copy puts the note's content on the clipboard.
        ClipboardManager portapapeles = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("dos", portapapeles.getPrimaryClip().getItemAt(0).getText().toString());

        mantener(main, 0);
        elegir(3);
        // Share starts a chooser wrapping an intent whose EXTRA_TEXT is the note's content.
        Intent elegido = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, elegido.getAction());
        Intent compartido = elegido.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("dos", compartido.getStringExtra(Intent.EXTRA_TEXT));

        mantener(main, 0);
        // Delete asks for confirmation; only after the positive button does row 0 leave both the
        // list and the table.
        elegir(1);
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar();
        assertEquals(Arrays.asList("Artículo 1o"), filas(main));
        assertEquals(Arrays.asList("uno bis"), tabla("contenido", "notas"));
    }
}
