/*
 * Shows the article titles of one chapter of the code, picked by book, title and chapter numbers.
 * The caller sets the three numbers with datos(), and onSaveInstanceState/onCreate carry them
 * across a rebuild of the fragment. In onCreateView, cargarDatos turns the numbers into an
 * inclusive range of article numbers, and addDato copies those titles from Textos.titulo into the
 * shared datos list. That list and a click listener are handed to the adapter, and the three
 * numbers are written to the "constitucion" preferences. A tap strips the row title down to its
 * article number and passes that number to the host activity, which must implement OnArtCap.
 */
package com.bravavel.codigo.penal.mexico.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import android.support.v7.widget.DividerItemDecoration;
import com.bravavel.codigo.penal.mexico.Adapters.ReciclerAdapter;
import com.bravavel.codigo.penal.mexico.Models.Dato;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;
import com.bravavel.codigo.penal.mexico.Utils.Tema;
import com.bravavel.codigo.penal.mexico.Utils.Textos;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que muestra la lista de los artículos al seleccionar un capitulo, necesarios para entrar a los articulos
 */
public class Capitulo extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * The three selectors, read only by cargarDatos to pick a switch branch. They come from
     * datos() or the saved Bundle and are copied into the "constitucion" preferences each time the
     * view is built.
     */
    int libro, titulo, capitulo;
    /**
     * The application context, set in onCreateView before the preferences are opened. It is not
     * the activity, so holding it does not keep a destroyed activity alive.
     */
    Context context;
    /**
     * Looked up again in cargarRecyclerView on each new view, so it always points at the current
     * layout's list.
     */
    RecyclerView recView;
    /**
     * The one list instance given to the adapter. It is cleared and refilled rather than replaced,
     * because the adapter keeps a reference to this exact object.
     */
    List<Dato> datos = new ArrayList<>();
    /**
     * The private "constitucion" preferences, opened in onCreateView. This is a separate store
     * from the default preferences given to the adapter and to Tema.
     */
    SharedPreferences prefs;

    /**
     * Returns this so it can be chained right after the constructor. A Capitulo that is never
     * given these values keeps 0, 0, 0, matches no case in cargarDatos and shows an empty list.
     */
    public Fragment datos(int libro, int titulo, int capitulo) { //Obtenemos el libro, titulo y capitulo para mostrar los artiulos de ese capitulo
        this.libro = libro;
        this.titulo = titulo;
        this.capitulo = capitulo;
        return this;
    }

    /**
     * The system rebuilds this fragment with its empty constructor, so the values that datos()
     * set are kept in the saved state and set again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a rebuilt fragment has a Bundle here. A fresh one keeps what datos() set, and
        // getInt returns 0 for any key that is missing.
        if (savedInstanceState != null)
            datos(savedInstanceState.getInt("libro"), savedInstanceState.getInt("titulo"), savedInstanceState.getInt("capitulo"));
    }

    /**
     * The keys written here must match the ones read back in onCreate, or the restored fragment
     * gets 0 and shows nothing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("libro", libro);
        outState.putInt("titulo", titulo);
        outState.putInt("capitulo", capitulo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        // getActivity() is not null between onAttach and onDetach, so it can be used here. The
        // application context is enough for opening preferences.
        context = getActivity().getApplicationContext();

        // Must run before cargarRecyclerView. The adapter is built around the datos list, so the
        // articles have to be in it by then. cargarDatos only appends, so the rows of an earlier view
        // are cleared first.
        datos.clear();
        cargarDatos(); //Carga nuestros artículos según el capitulo seleccionado
        cargarRecyclerView(v); //Carga todo en nuestro RecyclerView

        //Guardamos el lugar en el que estaremos ubicados, es decir los artículos del capitulo para que al abrir los artiulos y darle atrás, volvamos aquí
        prefs=context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        // All four values go into one editor, so the place and its three numbers are saved
        // together.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lugar", "capitulo");
        editor.putInt("libro", libro);
        editor.putInt("titulo", titulo);
        editor.putInt("capitulo", capitulo);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the UI thread does not wait on storage.
        editor.apply();

        return v;
    }

    /**
     * Método que carga nuestro RecyclerView
     */
    private void cargarRecyclerView(View v) {
        // The id comes from layout_recview, the same layout that Favoritos inflates.
        recView = v.findViewById(R.id.RecView);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full layout pass when rows change.
        recView.setHasFixedSize(true);
        //Creamos nuestro LayoutManager, el LinearLayoutManeger es para generar una lista vertical LinearLayoutManager.VERTICAL
        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);  //Seteamos posicion vertical
        recView.setLayoutManager(llmanager); //Asignamos el LayoutManager a nustro RecyclerView

        //Aquí para nuestro RecyclerView vamos a implementar un item decorador para poner una linea entre los elementos
        recView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL)); //Línea separadora que no se va a modificar

        //Creamos nuestro listener que se llamará cuando nuestro recView sea clickeado
        crearListenerDeEventos();

        // The adapter receives the datos list already filled by cargarDatos and the listener that
        // crearListenerDeEventos just assigned. If that call were moved below this line, the
        // adapter would get a null listener.
        ReciclerAdapter adaptador = new ReciclerAdapter(getActivity(), datos, listener, true, PreferenceManager.getDefaultSharedPreferences(getActivity())); //le pasamos los datos y el listener para crear nuestro adaptador
        recView.setAdapter(adaptador);

        //Agregamos el fondo como va toda la aplicación
        Tema.setFondoLayout(getActivity(), PreferenceManager.getDefaultSharedPreferences(getActivity()), recView);
    }

    /**
     * Método que ejecuta una acción cuando el RecyclerView sea presionado en uno de sus items
     */
    private void crearListenerDeEventos() {

        // Assigned to the field rather than returned. cargarRecyclerView reads the field right
        // after this method ends.
        listener = new Constantes.IRecyclerViewClickListener() {

            @Override
            public void onClicked(int position) { //Toda la logica donde vamos a obtener el numero del item seleccionado y donde se le pasará a la actividad
                // The position indexes datos, which holds rows in the order addDato added them,
                // that is, in ascending article number.
                String select = datos.get(position).titulo;
                // A title of the form "Artículo 12o" becomes "12o" here and "12" on the next line,
                // since every lowercase o is removed, not just a trailing one.
                select = select.replaceAll("Artículo ","");
                select = select.replaceAll("o","");
                // Integer.parseInt throws NumberFormatException if anything other than digits is
                // left after the two replacements. The value passed on is the article number, not
                // the row position.
                mListener.onSelectedArttCap(Integer.parseInt(select));
            }

            @Override
            public void onLongClicked(int position) {  //Si quiere ejecutar alguna acción especial cuando el long click sea presionado, no lo usaré para nada
            }

        };

    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int pos, long id) {  //No lo ocuparé
    }

    /**
     * The host activity must implement this. onAttach enforces it, and the row click handler calls
     * it with the article number of the tapped row.
     */
    public interface OnArtCap {
        void onSelectedArttCap(int index); //Le pasaremos el numero del artículo a la actividad para que lo procese desde ahí
    }

    /**
     * Set in onAttach, which runs before onCreateView, so it is already set by the time any row
     * can be clicked.
     */
    OnArtCap mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails as soon as the fragment is attached to an activity that lacks the interface,
        // instead of failing later at the first tap.
        if (context instanceof OnArtCap) {
            mListener = (OnArtCap) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnArtCap");
        }
    }

    /**
     * Carga los artículos que se mostrarán según cada libro, título y capitulo, para ello declaramos los limites
     * entre los que se encuentran cada uno de esos artículos, se hace con un switch.
     * Llamará al método addDato que declaremos abajo para insertarlos al adaptador
     */
    public void cargarDatos(){
        // A three-level lookup: book, then title, then chapter. Each matched leaf makes one
        // addDato call with an inclusive range of article numbers. Any combination without a case
        // adds nothing and leaves an empty list, including the 0, 0, 0 of a fragment that datos()
        // never configured.
        switch (libro){
            // Book 1 covers the articles added under its titles 1 through 5, from 7 up to 118.
            case 1:
                switch (titulo){
                    case 1:
                        switch (capitulo){
                            case 1:
                                addDato(7,11);
                                break;
                            case 2:
                                addDato(12,12);
                                break;
                            case 3:
                                addDato(13,14);
                                break;
                            case 4:
                                addDato(15,17);
                                break;
                            case 5:
                                addDato(18,19);
                                break;
                            case 6:
                                addDato(20,23);
                                break;
                        }
                        break;
                    case 2:
                        switch (capitulo){
                            case 1:
                                addDato(24,24);
                                break;
                            case 2:
                                addDato(25,26);
                                break;
                            case 3:
                                addDato(27,27);
                                break;
                            case 4:
                                addDato(28,28);
                                break;
                            case 5:
                                // For example, book 1, title 2, chapter 5 calls addDato(29,39),
                                // which adds indexes 28 through 38 of Textos.titulo, eleven rows.
                                addDato(29,39);
                                break;
                            case 6:
                                addDato(40,41);
                                break;
                            case 7:
                                addDato(42,42);
                                break;
                            case 8:
                                addDato(43,44);
                                break;
                            case 9:
                                addDato(45,46);
                                break;
                            case 10:
                                addDato(47,50);
                                break;
                            case 11:
                                addDato(50,50);
                                break;
                        }
                        break;
                    case 3:
                        switch (capitulo){
                            case 1:
                                addDato(51,59);
                                break;
                            case 2:
                                addDato(60,62);
                                break;
                            case 3:
                                addDato(63,63);
                                break;
                            case 4:
                                addDato(64,66);
                                break;
                            case 5:
                                addDato(67,69);
                                break;
                            case 6:
                                addDato(70,76);
                                break;
                        }
                        break;
                    case 4:
                        switch (capitulo){
                            case 1:
                                addDato(77,78);
                                break;
                            case 2:
                                addDato(79,83);
                                break;
                            case 3:
                                addDato(84,89);
                                break;
                            case 4:
                                addDato(90,90);
                                break;
                            case 5:
                                addDato(90,90);
                                break;
                        }
                        break;
                    case 5:
                        switch (capitulo){
                            case 1:
                                addDato(91,91);
                                break;
                            case 2:
                                addDato(92,92);
                                break;
                            case 3:
                                addDato(93,93);
                                break;
                            case 4:
                                addDato(94,98);
                                break;
                            case 5:
                                addDato(99,99);
                                break;
                            case 6:
                                addDato(100,115);
                                break;
                            case 7:
                                addDato(116,116);
                                break;
                            case 8:
                                addDato(117,117);
                                break;
                            case 9:
                                addDato(118,118);
                                break;
                            case 10:
                                addDato(118,118);
                                break;
                        }
                        break;
                }
                break;
            // Book 2 starts its ranges at article 123.
            case 2:
                switch (titulo){
                    case 1:
                        switch (capitulo){
                            case 1:
                                addDato(123,126);
                                break;
                            case 2:
                                addDato(127,129);
                                break;
                            case 3:
                                addDato(130,130);
                                break;
                            case 4:
                                addDato(131,131);
                                break;
                            case 5:
                                addDato(132,138);
                                break;
                            case 6:
                                addDato(139,139);
                                break;
                            case 7:
                                addDato(140,140);
                                break;
                            case 8:
                                addDato(141,141);
                                break;
                            case 9:
                                addDato(142,145);
                                break;
                        }
                        break;
                    case 2:
                        switch (capitulo){
                            case 1:
                                addDato(146,147);
                                break;
                            case 2:
                                addDato(148,148);
                                break;
                            case 3:
                                addDato(148,148);
                                break;
                        }
                        break;
                    case 3:
                        switch (capitulo){
                            case 1:
                                addDato(149,149);
                                break;
                            case 2:
                                addDato(149,149);
                                break;
                        }
                        break;
                    case 4:
                        switch (capitulo){
                            case 1:
                                addDato(150,154);
                                break;
                            case 2:
                                addDato(155,159);
                                break;
                            case 3:
                                addDato(160,163);
                                break;
                            case 4:
                                addDato(164,164);
                                break;
                        }
                        break;
                    case 5:
                        switch (capitulo){
                            case 1:
                                addDato(165,172);
                                break;
                            case 2:
                                addDato(173,177);
                                break;
                        }
                        break;
                    case 6:
                        switch (capitulo){
                            case 1:
                                addDato(178,183);
                                break;
                            case 2:
                                addDato(184,186);
                                break;
                            case 3:
                                addDato(187,188);
                                break;
                            case 4:
                                addDato(189,190);
                                break;
                            case 5:
                                addDato(191,192);
                                break;
                        }
                        break;
                    case 7:
                        switch (capitulo){
                            case 1:
                                addDato(193,199);
                                break;
                            case 2:
                                addDato(199,199);
                                break;
                        }
                        break;
                    case 8:
                        switch (capitulo){
                            case 1:
                                addDato(200,201);
                                break;
                            case 2:
                                addDato(202,202);
                                break;
                            case 3:
                                addDato(203,203);
                                break;
                            case 4:
                                addDato(204,204);
                                break;
                            case 5:
                                addDato(205,205);
                                break;
                            case 6:
                                addDato(206,207);
                                break;
                            case 7:
                                addDato(208,209);
                                break;
                        }
                        break;
                    case 9:
                        switch (capitulo){
                            case 1:
                                addDato(210,211);
                                break;
                            case 2:
                                addDato(211,211);
                                break;
                        }
                        break;
                    case 10:
                        switch (capitulo){
                            case 1:
                                addDato(212,213);
                                break;
                            case 2:
                                addDato(214,214);
                                break;
                            case 3:
                                addDato(215,215);
                                break;
                            case 4:
                                addDato(216,216);
                                break;
                            case 5:
                                addDato(217,217);
                                break;
                            case 6:
                                addDato(218,218);
                                break;
                            case 7:
                                addDato(219,219);
                                break;
                            case 8:
                                addDato(220,220);
                                break;
                            case 9:
                                addDato(221,221);
                                break;
                            case 10:
                                addDato(222,222);
                                break;
                            case 11:
                                addDato(222,222);
                                break;
                            case 12:
                                addDato(223,223);
                                break;
                            case 13:
                                addDato(224,224);
                                break;
                        }
                        break;
                    case 11:
                        switch (capitulo){
                            case 1:
                                addDato(225,225);
                                break;
                            case 2:
                                addDato(226,227);
                                break;
                        }
                        break;
                    case 12:
                        switch (capitulo){
                            case 1:
                                addDato(228,230);
                                break;
                            case 2:
                                addDato(231,233);
                                break;
                        }
                        break;
                    case 13:
                        switch (capitulo){
                            case 1:
                                addDato(234,238);
                                break;
                            case 2:
                                addDato(239,240);
                                break;
                            case 3:
                                addDato(241,242);
                                break;
                            case 4:
                                addDato(243,246);
                                break;
                            case 5:
                                addDato(247,248);
                                break;
                            case 6:
                                addDato(249,249);
                                break;
                            case 7:
                                addDato(250,250);
                                break;
                            case 8:
                                addDato(251,252);
                                break;
                        }
                        break;
                    case 14:
                        switch (capitulo){
                            case 1:
                                addDato(253,254);
                                break;
                            case 2:
                                addDato(255,256);
                                break;
                            case 3:
                                addDato(257,259);
                                break;
                        }
                        break;
                    case 15:
                        switch (capitulo){
                            case 1:
                                addDato(259,266);
                                break;
                            case 2:
                                addDato(267,271);
                                break;
                            case 3:
                                addDato(272,272);
                                break;
                            case 4:
                                addDato(273,276);
                                break;
                            case 5:
                                addDato(276,276);
                                break;
                        }
                        break;
                    case 17:
                        switch (capitulo){
                            case 1:
                                addDato(280,281);
                                break;
                        }
                        break;
                    case 18:
                        switch (capitulo){
                            case 1:
                                addDato(282,284);
                                break;
                            case 2:
                                addDato(285,287);
                                break;
                        }
                        break;
                    case 19:
                        switch (capitulo){
                            case 1:
                                addDato(288,301);
                                break;
                            case 2:
                                addDato(302,309);
                                break;
                            case 3:
                                addDato(310,322);
                                break;
                            case 4:
                                addDato(323,324);
                                break;
                            case 5:
                                addDato(325,328);
                                break;
                            case 6:
                                addDato(329,334);
                                break;
                            case 7:
                                addDato(335,343);
                                break;
                            case 8:
                                addDato(343,343);
                                break;
                        }
                        break;
                    case 20:
                        switch (capitulo){
                            case 1:
                                addDato(344,347);
                                break;
                            case 2:
                                addDato(348,355);
                                break;
                            case 3:
                                addDato(356,359);
                                break;
                            case 4:
                                addDato(360,363);
                                break;
                        }
                        break;
                    // Title 21 has no inner switch on capitulo, so any chapter number gives the
                    // same list, articles 364 to 366.
                    case 21:
                        addDato(364,366);
                        break;
                    case 22:
                        switch (capitulo){
                            case 1:
                                addDato(367,381);
                                break;
                            case 2:
                                addDato(382,385);
                                break;
                            case 3:
                                addDato(386,390);
                                break;
                            case 4:
                                addDato(391,394);
                                break;
                            case 5:
                                addDato(395,396);
                                break;
                            case 6:
                                addDato(397,399);
                                break;
                        }
                        break;
                    case 23:
                        switch (capitulo){
                            case 1:
                                addDato(400,400);
                                break;
                            case 2:
                                addDato(400,400);
                                break;
                        }
                        break;
                    // Like title 21, title 24 ignores capitulo and always shows articles 401 to
                    // 413.
                    case 24:
                        addDato(401,413);
                        break;
                    case 25:
                        switch (capitulo){
                            case 1:
                                addDato(414,416);
                                break;
                            case 2:
                                addDato(417,420);
                                break;
                            case 3:
                                addDato(420,420);
                                break;
                            case 4:
                                addDato(420,420);
                                break;
                            case 5:
                                addDato(421,423);
                                break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Agrega al adaptador los artículos entre items1 e items2, ambos incluidos
     */
    public void addDato(int items1, int items2){
        // Both ends are inclusive. For example, addDato(7,11) runs i from 6 to 10 and adds five
        // rows, and addDato(12,12) adds only index 11. If items1 is greater than items2, the loop
        // does not run and nothing is added.
        for (int i = items1-1; i <= items2-1; i++) { //Quitamos 1 porque los artículos se enumeran desde uno
            // Textos.titulo is indexed directly, so an article number above its length throws
            // ArrayIndexOutOfBoundsException. Each call appends to datos, which is why
            // onCreateView clears the list before cargarDatos runs.
            datos.add(new Dato(Textos.titulo[i])); //El arreglo empieza desde 0
        }
    }

    /**
     * Holds the click handler created in crearListenerDeEventos. Declaring it after its first use
     * is fine, because Java fields are visible throughout the class.
     */
    private Constantes.IRecyclerViewClickListener listener;

}
