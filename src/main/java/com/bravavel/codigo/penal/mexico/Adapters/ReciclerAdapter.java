/*
 * Binds a list of Dato rows into a RecyclerView, inflating a one-line or a two-line row layout
 * depending on the flag given at construction. Each holder looks up its text views once. Every
 * bind sets the texts and then applies the theme's text color and font from the shared
 * preferences. Taps and long presses on a row go back to the listener the adapter was built with,
 * carrying the row's current adapter position.
 */
package com.bravavel.codigo.penal.mexico.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.Models.Dato;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

import java.util.List;

public class ReciclerAdapter extends RecyclerView.Adapter<ReciclerAdapter.MyViewHolder>{
    static final String TAG = "ReciclerAdapter";
    private List<Dato> items;
    /**
     * Static, like prefs, so every adapter instance themes its rows with the context and
     * preferences passed to the most recently constructed adapter.
     */
    private static Context context;

    /**
     * Each adapter's own: its holders call the listener that this adapter was built with.
     */
    private Constantes.IRecyclerViewClickListener listener;
    /**
     * true picks lista_layout and false picks lista_doble_layout in onCreateViewHolder; the flag
     * is fixed per adapter, so all of its rows share one layout.
     */
    boolean unItem = true;
    static SharedPreferences prefs;

    public ReciclerAdapter(Context context, List<Dato> items, Constantes.IRecyclerViewClickListener listener,
                           boolean unItem, SharedPreferences prefs) {
        ReciclerAdapter.context = context;
        this.items = items;
        this.listener = listener;
        this.unItem = unItem;
        ReciclerAdapter.prefs = prefs;
    }

    @Override
    public ReciclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return unItem ? new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.lista_layout, viewGroup, false)) :
                new MyViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.lista_doble_layout, viewGroup, false)) ;
    }



    @Override
    public void onBindViewHolder(MyViewHolder itemsViewHolder, int i) {
        itemsViewHolder.vTitle.setText(items.get(i).titulo);
        // The color, subtitle and description steps sit in a try block, so an exception there is
        // only logged and the title set just above still shows.
        try{
            Tema.setTextColor(context, prefs,itemsViewHolder.vTitle);
            Tema.setTextColor(context, prefs,itemsViewHolder.vSubTitle);
            Tema.setTextColor(context, prefs,itemsViewHolder.vDes);
            itemsViewHolder.vSubTitle.setText(items.get(i).subTitulo);
            itemsViewHolder.vDes.setText(items.get(i).des);
        }catch (Exception ex){
            Log.e(TAG, "");
        }
        Tema.setFuente(prefs, itemsViewHolder.vTitle);

        Tema.setFuente(prefs, itemsViewHolder.vSubTitle);
        Tema.setFuente(prefs, itemsViewHolder.vDes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        protected ViewGroup layout;
        protected TextView vTitle, vSubTitle, vDes;


        public MyViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.layout_item);
            vTitle = v.findViewById(R.id.LblTitulo);
            try{
                vSubTitle = v.findViewById(R.id.LblSubTitulo);
                vDes = v.findViewById(R.id.LblDes);
            }catch (Exception ex){
                Log.e(TAG,"");
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // rows that have moved; it is RecyclerView.NO_POSITION (-1) while the row is
                    // not bound to adapter data.
                    listener.onClicked(getAdapterPosition());
                }
            });
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClicked(getAdapterPosition());
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }
}
