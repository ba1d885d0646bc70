package com.bravavel.codigo.penal.mexico.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import android.support.v7.widget.DividerItemDecoration;
import com.bravavel.codigo.penal.mexico.Adapters.ReciclerAdapter;
import com.bravavel.codigo.penal.mexico.Models.Dato;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;
import com.bravavel.codigo.penal.mexico.Utils.DataBase;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

import java.util.ArrayList;
import java.util.List;

public class Favoritos extends Fragment {

    static final String TAG ="Favoritos|Historial";
    /**
     * 1 shows favourites and 0 shows history. The starting value 2 matches neither branch in
     * onCreateView, so without a call to datos() nothing is loaded and the stored place stays as
     * it was.
     */
    int mostrarFavoritos=2;
    RecyclerView recView;
    List<Dato> datos = new ArrayList<>();
    Context context;
    SharedPreferences prefs;

    /**
     * Returns this for chaining, like Capitulo.datos. The choice is kept in the saved state.
     */
    public Fragment datos(boolean fav) { //Nos indica si mostrarFavoritos o historial
        if (fav)
            mostrarFavoritos=1;
        else
            mostrarFavoritos=0;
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
            mostrarFavoritos = savedInstanceState.getInt("mostrarFavoritos");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mostrarFavoritos", mostrarFavoritos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        context = getActivity().getApplicationContext();

        prefs=context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Loading must happen before cargarRecyclerView. revertirLista swaps datos for a new list,
        // and the adapter only sees the list that datos points to when it is built. Both loads only
        // append, so the rows of an earlier view are cleared first.
        datos.clear();
        if (mostrarFavoritos==1) { //Si mostrarFavoritos es igual a 1 cargamos los favoritos
            cargarArticulosFavoritos();
            editor.putString("lugar", "favoritos"); //Guardamos el lugar en el que estaremos ubicados, es decir favoritos para que al abrir los artiulos y darle atrás, volvamos aquí
        }else if (mostrarFavoritos==0) { //Si es 0 cargamos el historial
            cargarHistorial();
            editor.putString("lugar", "historial"); //Lo mismo del de arriba, esta vez es el lugar del historial
        }
        // When mostrarFavoritos is neither 0 nor 1 nothing has been put, so apply() changes
        // nothing.
        editor.apply(); //Guardamos los datos del Editor sin colgar el thread
        cargarRecyclerView(v);
        return v;


    }

    /**
     * Se encarga de obtener los articulos favorito de la base de datos y se los agrega al adapter
     */
    public void cargarArticulosFavoritos(){
        DataBase admin = new DataBase(context, "constitucion", null, 1); //Administramos la base de datos
        SQLiteDatabase bd = admin.getWritableDatabase(); //Abrimos la base de datos
        // Used only to get the row count; the rows themselves are read one id at a time below.
        Cursor fil = bd.rawQuery("select titulodato from datos", null); //Seleccionamos todos los articulos que sean favoritos
        int num=1;
        int max = fil.getCount();
        int a = 0;
        Log.d(TAG, "maxfav === "+ max);
        // Walks ids from 1 upward with one query per id and stops once as many rows have been
        // found as the count. Ids without a row are skipped, so gaps cost extra queries. Every row
        // needs a positive whole-number id, or the count is never reached and the loop keeps
        // going. Example: ids 1, 2 and 5 give max 3 and take five queries.
        while (a<max){ //Correremos el while hasta encontrar el total de favoritos
            Cursor fila = bd.rawQuery("select titulodato from datos where id="+num, null); //Obtenemos cada uno de los favoritos, la columna id es número de insercion a la base de datos
            try {
                if (fila.moveToFirst()) { //Si existe
                    datos.add(new Dato(fila.getString(0))); //Los agregamos a la lista de artiulos del adaptador
                    a++;
                }
            } finally {
                if (fila != null) {
                    fila.close();
                }
            }
            num++;
        }
        if (max<1) //Si el resultado de la base de datos es menor a 1 motramos un Toast para indicar el favoritos vacio
            Toast.makeText(context, R.string.favoritos_vacio, Toast.LENGTH_SHORT).show();
        fil.close(); //cerramos el puntero que habíamos creado cursor
        bd.close(); //cerramos la base de datos
        // Rows were read by rising id, which is insertion order. Reversing puts the newest first.
        revertirLista(); //Los volteamos para que el último insertado quede al principio
    }

    /**
     * Cargamos el historial de uso en otras palabras los artíuclos abiertos anteriores, para agregarlos al Adapter
     */
    public void cargarHistorial(){
        DataBase admin = new DataBase(context, "constitucion", null, 1); //Administramos la base de datos
        SQLiteDatabase bd = admin.getWritableDatabase(); //Abrimos la base de datos
        Cursor fil = bd.rawQuery("select articulo from historial", null); //Seleccionamos todos los articulos del historial
        int num=1;
        int max = fil.getCount();
        int a = 0;
        Log.d(TAG, "max === "+ max);
        // Same walk by id as in cargarArticulosFavoritos, over the historial table.
        while (a<max){ //Correremos el while hasta encontrar el total del historial
            Cursor fila = bd.rawQuery("select articulo from historial where id="+num, null); //Obtenemos cada uno de los articulos del historial, la columna id es número de insercion a la base de datos
            try {
                if (fila.moveToFirst()) { //Si existe
                    datos.add(new Dato(fila.getString(0))); //Los agregamos a la lista de artiulos del adaptador
                    a++;
                }
            } finally {
                if (fila != null) {
                    fila.close();
                }
            }
            num++;
        }
        if (max<1) //Si el resultado de la base de datos es menor a 1 motramos un Toast para indicar el historial vacio
            Toast.makeText(context, R.string.historial_vacio, Toast.LENGTH_SHORT).show();
        fil.close(); //cerramos el puntero que habíamos creado cursor
        bd.close(); //cerramos la base de datos
        revertirLista(); //Los volteamos para que el último insertado quede al principio
    }

    /**
     * Invierte la lista datos
     */
    private void revertirLista() {
        // Builds a new list instead of reversing in place, so datos ends up as a different object.
        // Anything still holding the old list sees it emptied by clear().
        List<Dato> temp = new ArrayList<>(); //Lista temporal
        for (int i=datos.size()-1; i>=0; i--){
            temp.add(datos.get(i));
        }
        datos.clear(); //Limpiamos la lista
        datos=temp; //y la reemplazamos por la otra creada
    }

    /**
     * Método que carga nuestro RecyclerView
     */
    private void cargarRecyclerView(View v) {
        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);
        //Creamos nuestro LayoutManager, el LinearLayoutManeger es para generar una lista vertical LinearLayoutManager.VERTICAL
        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);  //Seteamos posicion vertical
        recView.setLayoutManager(llmanager); //Asignamos el LayoutManager a nustro RecyclerView

        //Pone una linea para separar los elementos del RecyclerView
        recView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL)); //Línea separadora que no se va a modificar

        //Creamos nuestro listener que se llamará cuando nuestro recView sea clickeado
        crearListenerDeEventos();

        ReciclerAdapter adaptador = new ReciclerAdapter(getActivity(), datos, listener, true, PreferenceManager.getDefaultSharedPreferences(getActivity())); //le pasamos los datos y el listener para crear nuestro adaptador
        recView.setAdapter(adaptador);

        //El fondo
        Tema.setFondoLayout(getActivity(), PreferenceManager.getDefaultSharedPreferences(getActivity()), recView);
    }

    /**
     * Método que ejecuta una acción cuando el RecyclerView sea presionado en uno de sus items
     */
    private void crearListenerDeEventos() {

        listener = new Constantes.IRecyclerViewClickListener() {

            @Override
            public void onClicked(int position) { //Toda la logica donde vamos a obtener el numero del item seleccionado y donde se le pasará a la actividad
                int art;
                // Same parsing as in Capitulo: "Artículo 12o" becomes "12". Every "o" is removed,
                // so a word such as "Primero", "Segundo" or "Tercero" becomes "Primer", "Segund"
                // or "Tercer", which is what the checks below look for. Those words are sent as
                // 430, 431 and 432. Any other leftover text must be a plain number, or parseInt
                // throws.
                String articulo = datos.get(position).titulo;
                //Si dice Primer, Segund o Tercer los transferimos según el número correspondiente
                articulo = articulo.replaceAll("Artículo ","");
                articulo = articulo.replaceAll("o","");
                if (articulo.contains("Primer"))
                    art=430;
                else if (articulo.contains("Segund"))
                    art=431;
                else if (articulo.contains("Tercer"))
                    art=432;
                else art = Integer.parseInt(articulo);

                mListener.onSelectedFav(art);
            }

            @Override
            public void onLongClicked(int position) { //No puse ninguna acción para cuando sea presionada desde un click largo
            }

        };
    }

    private Constantes.IRecyclerViewClickListener listener;



    public interface OnFavoritos {
        void onSelectedFav(int index);
    }

    OnFavoritos mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails as soon as the fragment is attached to a host that does not implement OnFavoritos,
        // so onClicked can rely on mListener.
        if (context instanceof OnFavoritos) {
            mListener = (OnFavoritos) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFavoritos");
        }
    }


}
