/*
 * Shows articles in a swipeable ViewPager, opening at the index passed as the "art" extra. It
 * keeps three tables of the local "constitucion" SQLite database in step with the page in view:
 * historial records visits, datos holds favourites by title, and notas holds a note per title.
 * Every page change sets the action bar title from Textos.titulo, rebuilds the menu from database
 * lookups and records the visit. The menu can only be rebuilt once onCreateOptionsMenu has stored
 * miMenu. tieneNota, called during each rebuild, fills the fields that editarNota later reads.
 * Each database method opens its own helper and closes the database before it returns.
 */
package com.bravavel.codigo.penal.mexico.Activities;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.transition.Fade;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.Adapters.ViewPagerAdapter;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.DataBase;
import com.bravavel.codigo.penal.mexico.Utils.Tema;
import com.bravavel.codigo.penal.mexico.Utils.Textos;

public class MainArticulo extends AppCompatActivity {

    ViewPagerAdapter mAdapter;
    ViewPager mPager;

    /**
     * This view anchors every Snackbar shown by this activity.
     */
    View viewParent;
    /**
     * This stays null until onCreateOptionsMenu runs. setIconInMenu rebuilds its items in place.
     */
    Menu miMenu=null;
    /**
     * These item ids are what onOptionsItemSelected switches on.
     */
    static final int MENU_ADD_FAVORITO=1;
    static final int MENU_ADD_NOTA=2;
    static final int MENU_EDIT_NOTA=3;
    /**
     * This flag is set to 1 on the first onCreateOptionsMenu call, so the menu is built only once
     * there. Later updates go through cambiarMenu.
     */
    int menuCreado=0;
    /**
     * clickFavorito sets this to the title of the current page. borrarDeFavoritos,
     * añadirAFavoritos and the Snackbar undo action all act on this title.
     */
    String articuloEnFavoritos;
    private static final String TAG="MainArticulo";
    SharedPreferences prefs;
    /**
     * tieneNota fills these two fields with the current page's title and the stored note text.
     * editarNota shows them.
     */
    String tituloNota="";
    String contenidoNota="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs =getSharedPreferences("constitucion",MODE_PRIVATE);
        // Content transitions must be requested before setContentView, and the window API for them
        // exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }

        Tema.setTemaNormal(PreferenceManager.getDefaultSharedPreferences(this).getString("tema", "1"), this);
        setContentView(R.layout.layout_main_articulo);

        viewParent=findViewById(R.id.viewparenmainarticulo);

        // The pager and its adapter must exist before mostrarArticulo moves it to the requested
        // page.
        crearViewPager();
        mostrarArticulo();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Slide(Gravity.RIGHT));
            getWindow().setExitTransition(new Fade());
        }
    }

    public void crearViewPager(){
        mAdapter=new ViewPagerAdapter(getSupportFragmentManager());
        mPager=findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes Textos.titulo directly. For example, page 4 is titled
                // Textos.titulo[4].
                if (getSupportActionBar()!=null)
                getSupportActionBar().setTitle(Textos.titulo[mPager.getCurrentItem()]);
                // The menu is recomputed first, then the visit is written to history.
                cambiarMenu();
                guardarEnHistorial();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void mostrarArticulo(){
        Bundle b=getIntent().getExtras();
        // Moving to a nonzero page fires onPageSelected, which sets the title, menu and history.
        // For example, art=5 records Textos.titulo[5]. A missing "art" key reads as 0.
        mPager.setCurrentItem(b.getInt("art"));
        // Page 0 is current already, so no page change records it in history.
        if (mPager.getCurrentItem()==0)
            guardarEnHistorial();
        if (getSupportActionBar()!=null)
        getSupportActionBar().setTitle(Textos.titulo[mPager.getCurrentItem()]);
    }

    /**
     * This checks whether the title of the page now shown has a row in datos, and returns true
     * when at least one row matches. position is only written to the log.
     */
    public boolean estaEnFavoritos(int position) {
        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        boolean existe=false;
        Cursor fila=bd.rawQuery("select id from datos where titulodato=?", new String[]{Textos.titulo[mPager.getCurrentItem()]});

        try{
            if (fila.moveToFirst()) {
                existe=true;
            }
        }
        finally {
            // The cursor is closed in finally, so it is released even if moveToFirst throws.
            if (fila!=null)fila.close();
        }
        Log.d(TAG,position+" existe= "+fila.getCount()+" "+fila.moveToFirst());
        bd.close();
        return existe;
    }

    /**
     * Deleting every row with the current title before inserting one leaves exactly one history
     * row for it, newly added. For example, visiting A, B, A leaves a single A row, inserted after
     * B.
     */
    public void guardarEnHistorial(){
        String txt=Textos.titulo[mPager.getCurrentItem()];
        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        int result=bd.delete("historial", "articulo=?", new String[]{txt});
        if (result==1){
            Log.d(TAG, "he eliminado a alguien con "+txt);
        }
        else {
            Log.d(TAG,"no elimino nada con "+txt);
        }
        ContentValues registro = new ContentValues();
        registro.put("articulo", txt);
        bd.insert("historial", null, registro);

        bd.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is kept on when the "pantallaenc" setting is true or unset.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pantallaenc",true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Unlike the help and settings screens, Back only finishes here, returning to whatever
        // started this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            if (menuCreado==0) {
                menuCreado=1;
                // A plain star is added as a placeholder. cambiarMenu then clears it and builds
                // the real items, now that miMenu is set.
                menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "").setIcon(R.drawable.ic_star).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                miMenu=menu;
                cambiarMenu();
            }
        }
        catch (Exception e){
            // On any error the method returns false, so the menu is not shown.
            return false;
        }
        return true;
    }

    public void cambiarMenu(){


        try {
            // art is the 1-based article number, passed only to estaEnFavoritos.
            int art=mPager.getCurrentItem()+1;
            if (estaEnFavoritos(art)){
                setIconInMenu(true);
            }

            else {
                setIconInMenu(false);
            }
        }
        catch (Exception e){Log.e(TAG,"error en cambiar menu");}

    }

    /**
     * This clears the menu and adds the favourite item, as a filled or empty star. It then adds
     * either "add note" or "edit note" to the overflow, depending on tieneNota, which also
     * refreshes tituloNota and contenidoNota.
     */
    public void setIconInMenu(boolean iconFav){
        if (miMenu!=null)
        miMenu.clear();
        if (iconFav){
            miMenu.add(
                    Menu.NONE, MENU_ADD_FAVORITO, Menu.NONE, "").setIcon(R.drawable.ic_starfav)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        else {
            miMenu.add(
                    Menu.NONE, MENU_ADD_FAVORITO, Menu.NONE, "").setIcon(R.drawable.ic_star).
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        if (!tieneNota()){
            miMenu.add(Menu.NONE,MENU_ADD_NOTA,Menu.NONE,R.string.addnota).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        else {
            miMenu.add(Menu.NONE,MENU_EDIT_NOTA,Menu.NONE,R.string.modificarnota).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three app items break out of the switch and still reach the superclass. Up finishes
        // the activity and returns true directly.
        switch (item.getItemId()){
            case MENU_ADD_FAVORITO:
                clickFavorito();
                break;
            case MENU_ADD_NOTA:
                showDialogoNota();
                break;
            case MENU_EDIT_NOTA:
                editarNota();
                break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void clickFavorito(){
        int art=mPager.getCurrentItem()+1;
        // The title is captured here so the add, the delete and a later undo all use the same
        // article, even if the page changes.
        articuloEnFavoritos=Textos.titulo[mPager.getCurrentItem()];
        // A favourite is toggled: if it is already stored, it is deleted, otherwise it is
        // inserted.
        if (estaEnFavoritos(art)){
            borrarDeFavoritos();
        }
        else {
            añadirAFavoritos();
        }

    }

    public void añadirAFavoritos(){
        Log.d(TAG,"addfavoritos");
        // The star is switched and the Snackbar shown before the row is written. Undo calls
        // borrarDeFavoritos on articuloEnFavoritos.
        setIconInMenu(true);
        Snackbar.make(viewParent, getString(R.string.sehaagregado) + " " + articuloEnFavoritos + " " + getString(R.string.afavoritos), Snackbar.LENGTH_LONG)
                .setAction(R.string.deshacer, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        borrarDeFavoritos();
                        // The page shown now may be another favourite: its star is read again.
                        cambiarMenu();
                    }
                }).show();

        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        ContentValues registro = new ContentValues();
        // Favourites are keyed only by article title, which is the column estaEnFavoritos matches
        // on.
        registro.put("titulodato", articuloEnFavoritos);
        bd.insert("datos", null, registro);
        bd.close();

    }

    public void borrarDeFavoritos(){
        Log.d(TAG,"borrardefavoritos");
        setIconInMenu(false);

        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        // This deletes every row with the title. The confirmation Snackbar appears only when
        // exactly one row went. For example, two duplicate rows give result 2, so only a log line
        // is written.
        int result=bd.delete("datos", "titulodato=?", new String[]{articuloEnFavoritos});
        if (result==1) {
            Snackbar.make(viewParent, getString(R.string.el) + " " + articuloEnFavoritos + " " + getString(R.string.eliminadodefavoritos), Snackbar.LENGTH_SHORT).show();
        }
        else {
            Log.d(TAG,"no se ha podido eliminar el art de fav misteriosamente");
        }
        bd.close();
    }

    public void showDialogoNota(){
        // The view is inflated with no parent because the dialog becomes its container.
        View v=LayoutInflater.from(this).inflate(R.layout.layout_addnota, null);
        final EditText textoNota=v.findViewById(R.id.textonota);
        TextView notaTo=v.findViewById(R.id.notato);
        // This local variable shadows the field of the same name. It fixes the note's title when
        // the dialog opens.
        final String tituloNota=Textos.titulo[mPager.getCurrentItem()];
        notaTo.setText(getString(R.string.nota_para)+" "+tituloNota);
        AlertDialog.Builder dialogo=new AlertDialog.Builder(this);
        dialogo.setView(v);

        // With setCancelable(false), only the Save or Cancel buttons close the dialog.
        dialogo.setCancelable(false)
                .setPositiveButton(R.string.guardar_nota, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        addNewNota(tituloNota,textoNota.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
        ;
        dialogo.show();
    }

    public void addNewNota(String tituloNota,String txt){
        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        ContentValues registro = new ContentValues();
        registro.put("titulo", tituloNota);
        registro.put("contenido", txt);
        // Each save inserts a new row. cambiarMenu then runs tieneNota again, so the overflow
        // switches from add to edit for this article.
        bd.insert("notas", null, registro);
        bd.close();
        cambiarMenu();
        Snackbar.make(viewParent, getResources().getString(R.string.lanotapara) + " " + tituloNota + " " + getString(R.string.hasidoguardadaexitosamente), Snackbar.LENGTH_SHORT).show();
    }

    public boolean tieneNota(){
        boolean tieneNota=false;
        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        tituloNota=Textos.titulo[mPager.getCurrentItem()];
        // Only the first matching row's content is kept in contenidoNota.
        Cursor fila=bd.rawQuery("select contenido from notas where titulo=?", new String[]{tituloNota});
        try {
            if (fila.moveToFirst()) {
                tieneNota = true;
                contenidoNota=fila.getString(0);
            }
        }
        finally {
            if (fila!=null) fila.close();
        }
        // The fields set above outlive this call, so the menu rebuild doubles as the loader for
        // editarNota.
        bd.close();


        return tieneNota;
    }

    /**
     * This edits the note identified by the tituloNota and contenidoNota fields, as last set by
     * tieneNota during a menu rebuild. It is reached only from the edit item, which exists only
     * when tieneNota found a note.
     */
    public void editarNota(){
        View v=LayoutInflater.from(this).inflate(R.layout.layout_addnota, null);
        final EditText textoNota=v.findViewById(R.id.textonota);
        TextView notaFor=v.findViewById(R.id.notato);
        textoNota.setText(contenidoNota);
        notaFor.setText(getResources().getString(R.string.editar_nota_de)+" "+tituloNota);
        AlertDialog.Builder dialogo=new AlertDialog.Builder(this);
        dialogo.setView(v);
        dialogo.setCancelable(false)
                .setPositiveButton(R.string.guardar_cambios, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The field tituloNota is read when the button is pressed, not when the
                        // dialog was built.
                        modificarNota(tituloNota,textoNota.getText().toString());
                    }
                })
                .setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
        ;
        dialogo.show();
    }

    public void modificarNota(String tituloNota,String contenido){
        int result = 0;
        DataBase admin = new DataBase(this, "constitucion", null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        ContentValues registro=new ContentValues();
        registro.put("titulo",tituloNota);
        registro.put("contenido",contenido);
        // This updates every row with the title. The success Snackbar appears only when exactly
        // one row changed.
        result =bd.update("notas", registro, "titulo=?", new String[]{tituloNota});
        bd.close();
        if(result == 1)
            Snackbar.make(viewParent,getResources().getString(R.string.nota_actualizada),Snackbar.LENGTH_SHORT).show();
        else
            Log.e(TAG,"nota no actualizada raro");

    }
}
