/*
 * Shows the chapter list for one book and title of the code as a vertical RecyclerView. datos()
 * sets the book and title, and onCreate restores them from saved state. onCreateView clears and
 * refills the datos list through cargarDatos, builds a ReciclerAdapter over it, and records the
 * current place in the "constitucion" preferences. cargarDatos uses a nested switch to pick which
 * Libro/Titulo class supplies the chapter subtitles and ranges. A tap goes through the listener
 * built in crearListenerDeEventos to the host activity as a one-based chapter number; onAttach
 * requires that activity to implement OnArttcc.
 */
package com.bravavel.codigo.penal.mexico.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.DividerItemDecoration;
import com.bravavel.codigo.penal.mexico.Adapters.ReciclerAdapter;
import com.bravavel.codigo.penal.mexico.Models.Dato;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;
import com.bravavel.codigo.penal.mexico.Utils.Libro1Titulo1;
import com.bravavel.codigo.penal.mexico.Utils.Libro1Titulo2;
import com.bravavel.codigo.penal.mexico.Utils.Libro1Titulo3;
import com.bravavel.codigo.penal.mexico.Utils.Libro1Titulo4;
import com.bravavel.codigo.penal.mexico.Utils.Libro1Titulo5;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo1;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo10;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo11;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo12;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo13;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo14;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo15;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo17;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo18;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo19;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo2;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo20;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo21;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo22;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo23;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo24;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo25;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo3;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo4;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo5;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo6;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo7;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo8;
import com.bravavel.codigo.penal.mexico.Utils.Libro2Titulo9;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

import java.util.ArrayList;
import java.util.List;

import static com.bravavel.codigo.penal.mexico.Utils.Constantes.NOMBRECAPITULO;
import static com.bravavel.codigo.penal.mexico.Utils.Constantes.NOMBRECAPITULOPALABRA;

//Listando TODOS los capitulos de un libro y titulo en especifico
public class TituloConCapitulo extends Fragment {
    /**
     * Rows shown by the list, one per chapter, in the order the chapter arrays hold them;
     * crearListenerDeEventos relies on that order to turn a position into a chapter number.
     */
    List<Dato> datos = new ArrayList<>();
    RecyclerView recView;
    SharedPreferences prefs;
    Context context;
    /**
     * Host activity callback, set in onAttach and called by onClicked without a null check.
     */
    OnArttcc mListener;
    /**
     * Book and title numbers that choose the case in cargarDatos; they are also saved in the
     * instance state and written to preferences.
     */
    int libro, titulo;
    /**
     * Log tag for the long-click message.
     */
    static final String TAG = "TituloConCapitulo";
    /**
     * Click handler given to the adapter; it is assigned by crearListenerDeEventos, which must run
     * before the adapter is constructed.
     */
    private Constantes.IRecyclerViewClickListener listener;

    /**
     * Must be called before the view is created, because cargarDatos reads libro and titulo in
     * onCreateView. If they stay at the default 0, no case matches and the list is empty.
     */
    public Fragment datos(int libro, int titulo){
        this.libro = libro;
        this.titulo = titulo;
        return this;
    }

    /**
     * The system rebuilds this fragment with its empty constructor, so the values that datos()
     * set are kept in the saved state and set again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            datos(savedInstanceState.getInt("libro"), savedInstanceState.getInt("titulo"));
    }

    /**
     * Stores libro and titulo under the same keys that onCreate reads back, so a rebuilt fragment
     * loads the same chapters.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("libro", libro);
        outState.putInt("titulo", titulo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        // The application context is only used here to open the preferences file.
        context = getActivity().getApplicationContext();
        // Rows are loaded before cargarRecyclerView so that datos is already filled when the same
        // list is passed to the adapter. cargarDatos only appends, so the rows of an earlier view
        // (before the back stack brought this list back) are cleared first.
        datos.clear();
        cargarDatos();
        cargarRecyclerView(v);
        // Records the last place viewed in the private "constitucion" file: "lugar" is set to
        // "titulo" together with the book and title numbers; apply updates memory at once and
        // writes to disk asynchronously.
        prefs = context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lugar", "titulo");
        editor.putInt("libro", libro);
        editor.putInt("titulo", titulo);
        editor.apply();
        return v;
    }

    /**
     * Sets up the list with a vertical LinearLayoutManager and divider lines, then attaches an
     * adapter over datos that also receives the default shared preferences; this fragment passes
     * false as the flag, where TituloSinCapitulo passes true for its article rows.
     */
    private void cargarRecyclerView(View v) {
        recView = v.findViewById(R.id.RecView);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // layout pass for them.
        recView.setHasFixedSize(true);
        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recView.setLayoutManager(llmanager);
        recView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Must come before the adapter constructor, which receives the listener field's current
        // value; before this call the field is null.
        crearListenerDeEventos();
        ReciclerAdapter adaptador = new ReciclerAdapter(getActivity(), datos,listener,false, PreferenceManager.getDefaultSharedPreferences(getActivity()));
        recView.setAdapter(adaptador);
        Tema.setFondoLayout(getActivity(), PreferenceManager.getDefaultSharedPreferences(getActivity()), recView);
    }

    /**
     * Builds the click handler handed to the adapter. A tap at zero-based position p reports
     * chapter p+1 for the current book and title, so position 0 becomes chapter 1; this works only
     * because cargarDatos adds chapters in array order with nothing before them. Long presses are
     * only logged.
     */
    private void crearListenerDeEventos() {
        listener = new Constantes.IRecyclerViewClickListener() {
            @Override
            public void onClicked(int position) {
                mListener.onSelectedArttcc(libro, titulo, position+1);
            }

            @Override
            public void onLongClicked(int position) {
                Log.d(TAG,"LongClick "+position);
            }
        };
    }

    /**
     * Binds the host activity as the selection callback. An activity that does not implement
     * OnArttcc makes attaching fail with a RuntimeException, so the problem shows up at attach
     * time rather than on the first tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnArttcc) {
            mListener = (OnArttcc) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnArtcc");
        }
    }

    /**
     * Appends one Dato per chapter of the chosen book and title. Each case walks the
     * CAPITULOSRANGO array of the matching Libro/Titulo class and builds row i from
     * NOMBRECAPITULO[i], that class's CAPITULOSSUB[i] and CAPITULOSRANGO[i]. Both other arrays
     * therefore need at least as many entries as CAPITULOSRANGO, or an
     * ArrayIndexOutOfBoundsException is thrown. A pair with no case, such as book 1 title 6 or
     * book 2 title 16 or 26, adds nothing and leaves the list empty; those pairs are listed in
     * TituloSinCapitulo.cargarDatos.
     */
    public void cargarDatos(){

        switch (libro){
            case 1:
                switch (titulo){
                    case 1:
                        for (int i=0;i<Libro1Titulo1.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro1Titulo1.CAPITULOSSUB[i], Libro1Titulo1.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 2:
                        for (int i=0;i<Libro1Titulo2.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro1Titulo2.CAPITULOSSUB[i], Libro1Titulo2.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 3:
                        for (int i=0;i<Libro1Titulo3.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro1Titulo3.CAPITULOSSUB[i], Libro1Titulo3.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 4:
                        for (int i=0;i<Libro1Titulo4.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro1Titulo4.CAPITULOSSUB[i], Libro1Titulo4.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 5:
                        for (int i=0;i<Libro1Titulo5.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro1Titulo5.CAPITULOSSUB[i], Libro1Titulo5.CAPITULOSRANGO[i]));
                        }
                        break;
                }
                // Ends book 1; without it, control would fall into case 2 and also append the book
                // 2 rows for the same title number.
                break;
            case 2:
                switch (titulo){
                    // Book 2 has a case for every title from 1 to 25 except 16.
                    case 1:
                        for (int i=0;i<Libro2Titulo1.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo1.CAPITULOSSUB[i], Libro2Titulo1.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 2:
                        for (int i=0;i<Libro2Titulo2.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo2.CAPITULOSSUB[i], Libro2Titulo2.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 3:
                        for (int i=0;i<Libro2Titulo3.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo3.CAPITULOSSUB[i], Libro2Titulo3.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 4:
                        for (int i=0;i<Libro2Titulo4.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo4.CAPITULOSSUB[i], Libro2Titulo4.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 5:
                        for (int i=0;i<Libro2Titulo5.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo5.CAPITULOSSUB[i], Libro2Titulo5.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 6:
                        for (int i=0;i<Libro2Titulo6.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo6.CAPITULOSSUB[i], Libro2Titulo6.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 7:
                        for (int i=0;i<Libro2Titulo7.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo7.CAPITULOSSUB[i], Libro2Titulo7.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 8:
                        for (int i=0;i<Libro2Titulo8.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo8.CAPITULOSSUB[i], Libro2Titulo8.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 9:
                        for (int i=0;i<Libro2Titulo9.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo9.CAPITULOSSUB[i], Libro2Titulo9.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 10:
                        for (int i=0;i<Libro2Titulo10.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo10.CAPITULOSSUB[i], Libro2Titulo10.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 11:
                        for (int i=0;i<Libro2Titulo11.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo11.CAPITULOSSUB[i], Libro2Titulo11.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 12:
                        for (int i=0;i<Libro2Titulo12.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo12.CAPITULOSSUB[i], Libro2Titulo12.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 13:
                        for (int i=0;i<Libro2Titulo13.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo13.CAPITULOSSUB[i], Libro2Titulo13.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 14:
                        for (int i=0;i<Libro2Titulo14.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo14.CAPITULOSSUB[i], Libro2Titulo14.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 15:
                        for (int i=0;i<Libro2Titulo15.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo15.CAPITULOSSUB[i], Libro2Titulo15.CAPITULOSRANGO[i]));
                        }
                        break;
                    // Every row of this title gets the fixed label "CAPÍTULO UNICO" in place of an
                    // entry from NOMBRECAPITULO; titles 21 and 24 do the same.
                    case 17:
                        for (int i=0;i<Libro2Titulo17.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato("CAPÍTULO UNICO",Libro2Titulo17.CAPITULOSSUB[i], Libro2Titulo17.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 18:
                        for (int i=0;i<Libro2Titulo18.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo18.CAPITULOSSUB[i], Libro2Titulo18.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 19:
                        // The loop stops one entry short, and the last entry is added after it
                        // with the fixed label "CAPÍTULO OCTAVO". With 8 ranges, rows 0 to 6 take
                        // NOMBRECAPITULO[0..6] and row 7 takes the fixed label. An empty
                        // CAPITULOSRANGO would make the index -1 and throw.
                        for (int i=0;i<Libro2Titulo19.CAPITULOSRANGO.length-1;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo19.CAPITULOSSUB[i], Libro2Titulo19.CAPITULOSRANGO[i]));
                        }
                        datos.add(new Dato("CAPÍTULO OCTAVO", Libro2Titulo19.CAPITULOSSUB[Libro2Titulo19.CAPITULOSRANGO.length-1], Libro2Titulo19.CAPITULOSRANGO[Libro2Titulo19.CAPITULOSRANGO.length-1]));
                        break;
                    case 20:
                        for (int i=0;i<Libro2Titulo20.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo20.CAPITULOSSUB[i], Libro2Titulo20.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 21:
                        for (int i=0;i<Libro2Titulo21.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato("CAPÍTULO UNICO",Libro2Titulo21.CAPITULOSSUB[i], Libro2Titulo21.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 22:
                        for (int i=0;i<Libro2Titulo22.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo22.CAPITULOSSUB[i], Libro2Titulo22.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 23:
                        for (int i=0;i<Libro2Titulo23.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULO[i], Libro2Titulo23.CAPITULOSSUB[i], Libro2Titulo23.CAPITULOSRANGO[i]));
                        }
                        break;
                    case 24:
                        for (int i=0;i<Libro2Titulo24.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato("CAPÍTULO UNICO",Libro2Titulo24.CAPITULOSSUB[i], Libro2Titulo24.CAPITULOSRANGO[i]));
                        }
                        break;
                    // This title takes its row labels from NOMBRECAPITULOPALABRA rather than
                    // NOMBRECAPITULO, indexed the same way.
                    case 25:
                        for (int i=0;i<Libro2Titulo25.CAPITULOSRANGO.length;i++){
                            datos.add(new Dato(NOMBRECAPITULOPALABRA[i], Libro2Titulo25.CAPITULOSSUB[i], Libro2Titulo25.CAPITULOSRANGO[i]));
                        }
                        break;
                }
                break;
        }

    }

    /**
     * Implemented by the host activity; capitulo is one-based, the row position plus one.
     */
    public interface OnArttcc {
        void onSelectedArttcc(int libro, int titulo, int capitulo);
    }



}
