/*
 * Lists the titles of the transitional articles and reports a tapped row to the hosting activity
 * as an article number. Each view creation rebuilds the rows from Textos.titulo and shows them
 * through a ReciclerAdapter with the one-line layout. It also records in the private preferences
 * file that the user is in this section. The host must implement OnDispTransitorias: onAttach
 * enforces this, and onDetach drops the reference.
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

public class ArticulosTransitorios extends Fragment {
    Context context;
    SharedPreferences prefs;

    List<Dato> datos = new ArrayList<>();
    RecyclerView recView;

    private Constantes.IRecyclerViewClickListener listener;
    private OnDispTransitorias mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        // The application context is kept for reading the private preferences file below.
        context = getActivity().getApplicationContext();
        // cargarDatos only appends, so the rows of an earlier view (before the back stack brought
        // this list back) are cleared first.
        datos.clear();
        cargarDatos();
        cargarRecyclerView(v);
        // The "lugar" key records which section was last shown; this fragment always writes
        // "arttransitorios".
        prefs = context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lugar","arttransitorios");
        editor.apply();
        return v;
    }

    public interface OnDispTransitorias {
        public void onDispTransitoriaSelected(int num);
    }


    public void cargarDatos(){
        // Indices 429, 430 and 431 of Textos.titulo give three rows, in that order.
        for (int i = 429; i < 432; i++){
            datos.add(new Dato(Textos.titulo[i]));
        }
    }

    private void cargarRecyclerView(View v){
        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);
        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recView.setLayoutManager(llmanager);
        recView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The listener has to exist before the adapter is built, because the adapter keeps the
        // reference it is given at construction.
        crearListenerDeEventos();
        ReciclerAdapter adaptador = new ReciclerAdapter(getActivity(), datos, listener, true,
                PreferenceManager.getDefaultSharedPreferences(getActivity()));
        recView.setAdapter(adaptador);
        Tema.setFondoLayout(getActivity(),PreferenceManager.getDefaultSharedPreferences(getActivity()),recView);
    }

    private void crearListenerDeEventos(){

        listener = new Constantes.IRecyclerViewClickListener() {
            @Override
            public void onClicked(int position) {
                // Row positions start at 0, and the reported number is one above the title index:
                // position 0, which shows Textos.titulo[429], reports 430.
                mListener.onDispTransitoriaSelected(429+position+1);
            }

            @Override
            public void onLongClicked(int position) {
            }
        };
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnDispTransitorias) {
            mListener = (OnDispTransitorias) context;
        } else {
            // Attaching to a host without the callback fails at once rather than on the first tap.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity once detached.
        mListener = null;
    }

}
