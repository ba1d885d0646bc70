/*
 * Shows the títulos of one book of the code as a list, and passes a tapped row to the host
 * activity. The caller picks the book through datos() before the fragment is shown, and
 * onSaveInstanceState and onCreate carry that number across recreation. Each time the view is
 * created, the rows are rebuilt from the Libro1 or Libro2 tables and bound to a RecyclerView. The
 * private "constitucion" preferences then record "lugar"="libro" and the book number. The host
 * must implement OnLibro, which onAttach checks; the reference is dropped in onDetach.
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
import com.bravavel.codigo.penal.mexico.Utils.Libro1;
import com.bravavel.codigo.penal.mexico.Utils.Libro2;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

import java.util.ArrayList;
import java.util.List;

public class Libro extends Fragment{
    List<Dato> datos=new ArrayList<>();
    RecyclerView recView;
    Context context;
    int libro;
    SharedPreferences prefs;
    private Constantes.IRecyclerViewClickListener listener;
    private OnLibro mListener;
    static final String TAG = "TituloConCapitulo";

    /**
     * Returns the same fragment, so a caller can set the book and pass the fragment on in one
     * expression. It must run before onCreateView: libro otherwise stays 0, and cargarDatos adds
     * no rows for 0.
     */
    public Fragment datos(int libro){
        this.libro = libro;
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
            datos(savedInstanceState.getInt("libro"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("libro", libro);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        context = getActivity().getApplicationContext();

        // Rows must be loaded before the recycler view is built, since the adapter receives this
        // list. cargarDatos only appends, so the rows of an earlier view (before the back stack
        // brought this list back) are cleared first.
        datos.clear();
        cargarDatos(libro);
        cargarRecyclerView(v);

        // Saves the current screen and book number in the private "constitucion" preferences;
        // apply() writes them in the background.
        prefs = context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lugar","libro");
        editor.putInt("libro",libro);
        editor.apply();
        return v;
    }

    private void cargarRecyclerView(View v) {
        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);

        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recView.setLayoutManager(llmanager);
        recView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));

        // The listener has to exist before the adapter below is built, because the adapter is
        // given the listener field as it stands at that moment.
        crearListenerDeEventos();

        ReciclerAdapter adaptador = new ReciclerAdapter(getActivity(), datos, listener,false,
                PreferenceManager.getDefaultSharedPreferences(getActivity()));
        recView.setAdapter(adaptador);

        Tema.setFondoLayout(getActivity(),
                PreferenceManager.getDefaultSharedPreferences(getActivity()),recView);
    }

    private void crearListenerDeEventos() {
        listener = new Constantes.IRecyclerViewClickListener() {
            @Override
            public void onClicked(int position) {
                // Book 1's list begins with an extra "TÍTULO PRELIMINAR" row at position 0, so its
                // position is passed unchanged. Book 2 has no such row, so one is added: tapping
                // its first row (position 0) sends 1, the same number as book 1's first numbered
                // título at position 1.
                if(libro == 1)
                mListener.onTituloSelected(libro, position);
                else
                mListener.onTituloSelected(libro, position + 1);
            }
            @Override
            public void onLongClicked(int position) {
                // A long press is only logged; nothing else happens.
                Log.d(TAG, "LongClick " + position);
            }
        };
    }


    public interface OnLibro{
        void onTituloSelected(int libro, int position);
    }

    /**
     * Appends rows without clearing. Book 1 gets the preliminary row plus one row per
     * Libro1.TITULOSRANGO entry, and book 2 gets one row per Libro2.TITULOSRANGO entry. Names come
     * from Constantes.NOMBRETITULO by the same index, so that array needs at least as many entries
     * as the range array used. Any other book number adds nothing.
     */
    public void cargarDatos(int libro) {
        switch (libro){
            case 1:
                datos.add(new Dato("TÍTULO PRELIMINAR", "", "Art 1-6"));
                for (int i = 0; i <Libro1.TITULOSRANGO.length ; i++){
                    datos.add(new Dato(Constantes.NOMBRETITULO[i],
                            Libro1.TITULOSSUB[i], Libro1.TITULOSRANGO[i]));
                }
                break;
            case 2:
                for (int i = 0; i <Libro2.TITULOSRANGO.length ; i++) {
                    datos.add(new Dato(Constantes.NOMBRETITULO[i], Libro2.TITULOSSUB[i],
                            Libro2.TITULOSRANGO[i]));
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnLibro is rejected here with a RuntimeException when it
        // attaches, so the click listener can call mListener without a type check.
        if (context instanceof OnLibro) {
            mListener = (OnLibro) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach(){
        super.onDetach();
        mListener = null;
    }


}
