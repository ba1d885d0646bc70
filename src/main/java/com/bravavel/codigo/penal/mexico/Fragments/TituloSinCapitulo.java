/*
 * Shows the articles of a book and title that has no chapters as a list of article rows. Its
 * lifecycle mirrors TituloConCapitulo: the book and title come from datos() or saved state, and
 * onCreateView clears datos, refills it through cargarDatos and add, builds the adapter and
 * records the place in the "constitucion" preferences. A tap parses the article number back out of
 * the row text and hands it to the host's OnArttsc.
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

import android.support.v7.widget.DividerItemDecoration;
import com.bravavel.codigo.penal.mexico.Adapters.ReciclerAdapter;
import com.bravavel.codigo.penal.mexico.Models.Dato;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;
import com.bravavel.codigo.penal.mexico.Utils.Tema;
import com.bravavel.codigo.penal.mexico.Utils.Textos;

import java.util.ArrayList;
import java.util.List;

public class TituloSinCapitulo extends Fragment {

    List<Dato> datos = new ArrayList<>();
    RecyclerView recView;
    SharedPreferences prefs;
    Context context = null;
    OnArttsc mListener;
    int libro, titulo;
    private Constantes.IRecyclerViewClickListener listener;

    /**
     * Must run before the view is created; with the default book 0, no case in cargarDatos matches
     * and the list stays empty.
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("libro", libro);
        outState.putInt("titulo", titulo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        context = getActivity().getApplicationContext();
        // Cleared first because cargarDatos only appends and the field survives when the view is
        // rebuilt.
        datos.clear();
        cargarDatos();
        cargarRecyclerView(v);
        prefs = context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lugar","titulo");
        editor.putInt("libro",libro);
        editor.putInt("titulo",titulo);
        editor.apply();
        return v;
    }

    /**
     * Maps each supported book and title to a one-based inclusive article range; for example, book
     * 2 title 16 calls add(277, 279), which adds three rows.
     */
    public void cargarDatos(){
        switch (libro){
            case 1:
                switch (titulo){
                    case 0:
                        add(1,6);
                        break;
                    case 6:
                        add(119,122);
                        break;
                }
                break;
            case 2:
                switch (titulo){
                    case 16:
                        add(277,279);
                        break;
                    case 26:
                        add(424,429);
                        break;
                }
                break;
        }
    }

    /**
     * Converts the one-based inclusive range to zero-based indexes into Textos.titulo, so add(1,
     * 6) copies entries 0 to 5; an artMax above the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public void add(int artMin, int artMax){
        for (int i=artMin-1;i<=artMax-1;i++){
            datos.add(new Dato(Textos.titulo[i]));
        }
    }

    private void cargarRecyclerView(View v) {
        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);
        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recView.setLayoutManager(llmanager);
        recView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        crearListenerDeEventos();
        ReciclerAdapter adaptador = new ReciclerAdapter(getActivity(), datos,listener,true, PreferenceManager.getDefaultSharedPreferences(getActivity()));
        recView.setAdapter(adaptador);
        Tema.setFondoLayout(getActivity(), PreferenceManager.getDefaultSharedPreferences(getActivity()), recView);
    }

    private void crearListenerDeEventos() {
        listener = new Constantes.IRecyclerViewClickListener() {
            @Override
            public void onClicked(int position) {
                // Recovers the article number from the row text by deleting "Artículo " and every
                // lowercase "o", so "Artículo 5o" becomes "5"; any other leftover character makes
                // parseInt throw NumberFormatException.
                String numero = datos.get(position).titulo.replaceAll("Artículo ","").replaceAll("o","");
                mListener.onSelectedArttsc(Integer.parseInt(numero));
            }
            @Override
            public void onLongClicked(int position) {
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException if the host activity does not implement
        // OnArttsc; onClicked calls mListener without a null check.
        if (context instanceof OnArttsc) {
            mListener = (OnArttsc) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnArtCap");
        }
    }

    /**
     * Implemented by the host activity; articulo is the number parsed from the tapped row.
     */
    public interface OnArttsc {
        void onSelectedArttsc(int articulo);
    }
}
