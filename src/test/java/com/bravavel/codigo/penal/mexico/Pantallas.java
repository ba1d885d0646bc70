/*
 * Static helpers that open activities under Robolectric and act on them as a user would. abrir
 * records the last controller in abierta so that girar can recreate that same activity. principal
 * first writes the saved place into the "constitucion" preferences, and articulo passes the
 * article index as the "art" extra. Most readers idle the main looper first through esperar, so
 * posted layout, dialogs and toasts have run before any view is queried. tabla reads the database
 * directly, apart from the UI.
 */
package com.bravavel.codigo.penal.mexico;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.Activities.MainArticulo;
import com.bravavel.codigo.penal.mexico.Activities.MainConstitucion;
import com.bravavel.codigo.penal.mexico.Utils.DataBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the running screens as a person would: opens them, reads and taps list rows and dialogs.
 */
final class Pantallas {

    /**
     * Runs everything queued on the main looper; helpers call this after each action because
     * posted work waits until the looper is idled.
     */
    static void esperar() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Context contexto() {
        return RuntimeEnvironment.getApplication();
    }

    /** The activity that abrir opened last. */
    static ActivityController<? extends Activity> abierta;

    static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so the activity
        // returned is on screen.
        ActivityController<T> controller = Robolectric.buildActivity(clase, intent).setup();
        // Kept so that girar can recreate this activity; girar therefore needs abrir to have run
        // first.
        abierta = controller;
        esperar();
        return controller.get();
    }

    /** Re-creates the activity opened last with its saved state, as a rotation does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T girar() {
        // recreate saves state, destroys the activity and builds a new instance. abierta.get()
        // then returns the new one, and callers must switch to it.
        abierta.recreate();
        esperar();
        return (T) abierta.get();
    }

    /** Another list goes over the one shown and Back brings the same fragment back. */
    static void irYVolver(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Replacing the content with an empty fragment and popping back makes the list fragment
        // rebuild its view, which shows whether it restores from its own state.
        fm.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        esperar();
        fm.popBackStack();
        esperar();
    }

    /** The screens in android.R.id.content: one, unless fragments overlap. */
    static int pantallas(Activity activity) {
        // Counts the child views of the content frame; more than one means fragments were added on
        // top of each other.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    /** MainConstitucion on the place saved as "lugar", with the book, title and chapter. */
    static MainConstitucion principal(String lugar, int libro, int titulo, int capitulo) {
        // commit writes synchronously, so the activity finds these values when it starts.
        contexto().getSharedPreferences("constitucion", Context.MODE_PRIVATE).edit()
                .putString("lugar", lugar).putInt("libro", libro).putInt("titulo", titulo)
                .putInt("capitulo", capitulo).commit();
        return abrir(MainConstitucion.class, null);
    }

    static MainArticulo articulo(int art) {
        return abrir(MainArticulo.class, new Intent(contexto(), MainArticulo.class).putExtra("art", art));
    }

    static RecyclerView lista(Activity activity) {
        esperar();
        return (RecyclerView) activity.findViewById(R.id.RecView);
    }

    static View fila(Activity activity, int posicion) {
        RecyclerView lista = lista(activity);
        // Scrolls first because the RecyclerView binds holders only for laid-out positions; for a
        // row off screen, findViewHolderForAdapterPosition would return null.
        lista.scrollToPosition(posicion);
        esperar();
        return lista.findViewHolderForAdapterPosition(posicion).itemView;
    }

    static String texto(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The titles of every row of the list shown. */
    static List<String> filas(Activity activity) {
        List<String> filas = new ArrayList<>();
        // Scrolls to every row in turn, so lists longer than the screen are read in full.
        for (int i = 0; i < lista(activity).getAdapter().getItemCount(); i++)
            filas.add(texto(fila(activity, i), R.id.LblTitulo));
        return filas;
    }

    static void tocar(Activity activity, int posicion) {
        fila(activity, posicion).performClick();
        esperar();
    }

    /** The "art" extra of the MainArticulo that the activity started last. */
    static int articuloAbierto(Activity activity) {
        // Takes the next started intent from the shadow's queue, so each call consumes one start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails with the component's name if anything other than MainArticulo was started; the
        // method returns -1 if the extra is missing.
        if (!intent.getComponent().getClassName().equals(MainArticulo.class.getName()))
            throw new AssertionError("started " + intent.getComponent());
        return intent.getIntExtra("art", -1);
    }

    static void mantener(Activity activity, int posicion) {
        fila(activity, posicion).performLongClick();
        esperar();
    }

    /** The page of MainArticulo's pager that shows the article with this title. */
    static View pagina(MainArticulo activity, String titulo) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View pagina = pager.getChildAt(i);
            // A page matches when its text starts with the title followed by a newline, so
            // "Artículo 1" doesn't match a page of "Artículo 10".
            if (texto(pagina, R.id.textopager).startsWith(titulo + "\n"))
                return pagina;
        }
        throw new AssertionError("no page shows " + titulo);
    }

    static void pasarA(MainArticulo activity, int posicion) {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(posicion);
        esperar();
    }

    /** The options menu, as the action bar holds it. */
    static Menu menu(Activity activity) {
        esperar();
        // Walks the view tree breadth-first from the decor view, appending children to the list it
        // is iterating, and returns the menu of the first ActionMenuView found; reaching the end
        // means the action bar holds no menu.
        List<View> vistas = new ArrayList<>();
        vistas.add(activity.getWindow().getDecorView());
        for (int i = 0; i < vistas.size(); i++) {
            View vista = vistas.get(i);
            if (vista instanceof ActionMenuView)
                return ((ActionMenuView) vista).getMenu();
            if (vista instanceof ViewGroup)
                for (int j = 0; j < ((ViewGroup) vista).getChildCount(); j++)
                    vistas.add(((ViewGroup) vista).getChildAt(j));
        }
        throw new AssertionError("no menu");
    }

    static AlertDialog dialogo() {
        esperar();
        // The latest dialog must be a support AlertDialog, or the cast fails.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** One column of a table of the "constitucion" database, by id. */
    static List<String> tabla(String columna, String tabla) {
        List<String> filas = new ArrayList<>();
        // Opens its own connection to the same database name and closes it after reading, so only
        // data the activity has already written is seen.
        SQLiteDatabase bd = new DataBase(contexto(), "constitucion", null, 1).getReadableDatabase();
        // Rows come back in id order, not in the newest-first order the screens show.
        Cursor cursor = bd.rawQuery("select " + columna + " from " + tabla + " order by id", null);
        while (cursor.moveToNext())
            filas.add(cursor.getString(0));
        cursor.close();
        bd.close();
        return filas;
    }

    static SharedPreferences ajustes() {
        // The default preferences, a separate file from the "constitucion" preferences that
        // principal writes.
        return PreferenceManager.getDefaultSharedPreferences(contexto());
    }
}
