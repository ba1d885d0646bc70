/*
 * Lists the user's notes, stored in the "notas" table of the "constitucion" SQLite database, with
 * the highest id first. A tap shows a note in a dialog. A long press offers edit, delete, copy or
 * share, chosen by the position of the item in array_opciones_al_pulsar. Edits and deletes find
 * the row by its titulo; when exactly one row changes, the whole list is read again and bound to a
 * new adapter. A longClick flag is shared between the two click handlers, so the click that comes
 * after a long press opens nothing. Each open also records "lugar"="notas" in the private
 * "constitucion" preferences.
 */
package com.bravavel.codigo.penal.mexico.Fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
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

public class Notas extends Fragment {
    static final String TAG = "Notas";
    List<Dato> datos=new ArrayList<>();
    ReciclerAdapter adaptador;
    RecyclerView recView;
    Context context;
    SharedPreferences prefs;
    private boolean longClick = false;
    String[] items;
    private Constantes.IRecyclerViewClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_recview, container, false);
        context = getActivity().getApplicationContext();
        items = getActivity().getResources().getStringArray(R.array.array_opciones_al_pulsar);

        // cargarDatos only appends, so the rows of an earlier view are cleared first.
        datos.clear();
        cargarDatos();
        cargarRecyclerView(v);
        prefs = context.getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lugar","notas");
        editor.apply();
        return v;
    }

    /**
     * Counts the notes first, then looks up ids one query at a time from 1 upward until that many
     * notes have been found. For example, with ids 1, 2 and 4 the count is 3: id 1 makes j=1, id 2
     * makes j=2, id 3 is missing, id 4 makes j=3, and the loop stops. The rows are then reversed,
     * so the highest id comes first.
     */
    public void cargarDatos() {
        DataBase admin = new DataBase(context, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        Cursor fil = bd.rawQuery("select titulo from notas",
                null);
        // i is the id being looked up; j counts the notes found so far.
        int i = 1;
        int max = fil.getCount();
        int j = 0;
        Log.d(TAG, "maxnote === " + max);
        // los ids pueden tener huecos: se avanza hasta haber leído todas las notas
        while (j < max) {
            Cursor fila = bd.rawQuery("select titulo, contenido from notas where " +
                    "id=" + i, null);
            try {
                if (fila.moveToFirst()) { //leer la fila
                    datos.add(new Dato(fila.getString(0), fila.getString(1)));
                    j++;
                    Log.d(TAG, "fila " + fila.getString(0));
                }
            } finally {
                // cerrar el cursor
                if (fila != null)
                    fila.close();
            }
            i++;
        }
        // With no notes the while loop never runs, and only this toast is shown.
        if (max < 1)
            Toast.makeText(context, R.string.no_hay_notas, Toast.LENGTH_SHORT).show();
        fil.close();
        bd.close();
        // revertirLista makes datos point to a new list object, so any adapter must be built after
        // this call to receive the loaded rows.
        revertirLista();
    }

    /**
     * Copies from last to first, for example [a, b, c] becomes [c, b, a], then points datos at the
     * copy. The old list is emptied first, so an adapter still holding it will show no rows.
     */
    private void revertirLista() {
        List<Dato> temp = new ArrayList<>();
        for (int i = datos.size() -1; i >= 0 ; i--)
            temp.add(datos.get(i));
        datos.clear();
        datos = temp;
    }

    private void cargarRecyclerView(View v) {
        recView = v.findViewById(R.id.RecView);
        recView.setHasFixedSize(true);

        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity());
        llmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recView.setLayoutManager(llmanager);
        recView.addItemDecoration(new DividerItemDecoration(getActivity(),
                LinearLayoutManager.VERTICAL));

        crearListenerDeEventos();

        adaptador = new ReciclerAdapter(getActivity(), datos, listener,false,
                PreferenceManager.getDefaultSharedPreferences(getActivity()));
        recView.setAdapter(adaptador);

        Tema.setFondoLayout(getActivity(),
                PreferenceManager.getDefaultSharedPreferences(getActivity()),recView);
    }


    private void crearListenerDeEventos() {
        listener = new Constantes.IRecyclerViewClickListener() {
            @Override
            public void onClicked(int position) {
                // The first click after a long press only clears the flag. Any other click shows
                // the note's title and content in a dialog with a single OK button.
                if (longClick)
                    longClick = false;
                else {
                    Log.d(TAG, "Click " + position);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(getResources().getString(R.string.nota) + " " +
                            datos.get(position).titulo);
                    builder.setMessage(datos.get(position).subTitulo);
                    builder.setIcon(R.drawable.ic_descr);
                    builder.setPositiveButton(R.string.ok, null);
                    builder.create();
                    builder.show();
                }
            }
            @Override
            public void onLongClicked(int position) {
                longClick = true;
                AlertDialog.Builder dialogo = new AlertDialog.Builder(getActivity());
                // Title and content are captured now, so the menu handlers keep using them even if
                // datos is replaced before an option is picked.
                final String tituloNota = datos.get(position).titulo;
                final String contenidoNota = datos.get(position).subTitulo;
                dialogo.setTitle(getResources().getString(R.string.nota) + " " +
                        tituloNota);

                dialogo.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // The item index follows the order of the entries in
                        // array_opciones_al_pulsar: 0 edit, 1 delete, 2 copy, 3 share. Any other
                        // index does nothing.
                        switch (item) {
                            case 0:
                                editarNota(tituloNota, contenidoNota);
                                break;

                            case 1:
                                preguntarEliminarNota(tituloNota);
                                break;
                            case 2:
                                copiarNota(tituloNota, contenidoNota);
                                break;
                            case 3:
                                compartirNota(contenidoNota);
                                break;
                        }
                    }
                });

                dialogo.show();
            }
        };
    }

    public void editarNota(final String tituloNota, final String contenidoNota) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.layout_addnota, null);
        final EditText textoNota = v.findViewById(R.id.textonota);
        final TextView notaFor = v.findViewById(R.id.notato);
        textoNota.setText(contenidoNota);
        notaFor.setText(getResources().getString(R.string.editar_nota_de)
                + " " + tituloNota);
        AlertDialog.Builder dialogo = new AlertDialog.Builder(getActivity());
        dialogo.setView(v);
        // The dialog can only be closed with its buttons. Saving passes the edited text together
        // with the original title, because modificarNota finds the row by title.
        dialogo.setCancelable(false)
                .setPositiveButton(R.string.guardar_cambios,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                modificarNota(tituloNota, textoNota.getText().toString());
                            }
                        })
                .setNegativeButton(R.string.cancelar,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        dialogo.show();
    }

    public void modificarNota(String tituloNota, String contenido) {
        DataBase admin = new DataBase(getActivity(), "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put("titulo", tituloNota);
        registro.put("contenido", contenido);

        // Every row with this title is updated, but the list is reloaded only when exactly one row
        // changed. If two notes share a title, result is 2 and the list on screen stays as it was.
        int result = bd.update("notas", registro, "titulo=?", new String[]{tituloNota});
        bd.close();
        if (result == 1)
            recargarDatos();
    }

    /**
     * A new adapter is needed because cargarDatos, through revertirLista, leaves datos as a new
     * list object that the old adapter does not hold.
     */
    public void recargarDatos(){
        datos.clear();
        cargarDatos();
        Log.d(TAG, "data " + datos.size());
        adaptador = new ReciclerAdapter(getActivity(), datos, listener,false,
                PreferenceManager.getDefaultSharedPreferences(getActivity()));
        recView.setAdapter(adaptador);
    }

    public void preguntarEliminarNota(final String txt) {
        AlertDialog.Builder dialogo1 = new AlertDialog.Builder(getActivity());
        dialogo1.setTitle(R.string.eliminar_nota);
        dialogo1.setMessage(R.string.seguro_de_guardar_cambios);
        dialogo1.setPositiveButton(R.string.si, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {
                eliminarNota(txt);
            }
        });
        dialogo1.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogo1, int id) {
            }
        });
        dialogo1.show();
    }

    public void eliminarNota(String txt) {
        DataBase admin = new DataBase(getActivity(), "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        // Deletes every row with this title. The list is reloaded only when exactly one row was
        // removed, otherwise the title is only logged. recargarDatos opens its own database
        // helper, so this one is closed afterwards.
        int result = bd.delete("notas", "titulo=?", new String[]{txt});
        if (result == 1)
            recargarDatos();
        else
            Log.d(TAG, "no se ha podido eliminar la nota misteriosamente " + txt);
        bd.close();
    }

    public void copiarNota(String tituloNota, String txt) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tituloNota, txt);
        clipboard.setPrimaryClip(clip);
        // The Snackbar is attached to this fragment's view, so copying needs the view to exist.
        Snackbar.make(getView(), R.string.nota_copiada, Snackbar.LENGTH_SHORT).show();
    }

    public void compartirNota(String txt){
        // Only the note's content is shared as plain text, through the system chooser; the title
        // is not sent.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, txt);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(Intent.createChooser(intent,getString(R.string.compartir_nota)));
    }
}
