/*
 * Shows the help screen. It applies the user's saved theme, then inflates the help layout. It
 * colours the scroll view's background and sets the text colour and font of the nine text views
 * through the Tema helpers, all reading one default SharedPreferences object. The Back key and the
 * action bar Up arrow both start MainConstitucion and finish this activity, so leaving help always
 * opens a new main screen instead of returning along the back stack.
 */
package com.bravavel.codigo.penal.mexico.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

public class Ayuda extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // The theme must be set before setContentView so the inflated views pick it up. When no
        // "tema" value is stored, "1" is used.
        Tema.setTemaNormal(prefs.getString("tema", "1"),this);
        setContentView(R.layout.ayuda);

        // This enables the Up arrow, whose click arrives in onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView t1=findViewById(R.id.textView1);
        TextView t2=findViewById(R.id.textView2);
        TextView t3=findViewById(R.id.textView3);
        TextView t4=findViewById(R.id.textView4);
        TextView t5=findViewById(R.id.textView5);
        TextView t6=findViewById(R.id.textView6);
        TextView t7=findViewById(R.id.textView7);
        TextView t8=findViewById(R.id.textView8);
        TextView t9=findViewById(R.id.textView9);


        ViewGroup layout=findViewById(R.id.scrollView1);

        // The same prefs object feeds every Tema call below, so background, colours and font all
        // follow one snapshot of the settings.
        Tema.setFondoLayout(this,prefs,layout);
        Tema.setTextColor(this,prefs,t1);
        Tema.setTextColor(this,prefs,t2);
        Tema.setTextColor(this,prefs,t3);
        Tema.setTextColor(this,prefs,t4);
        Tema.setTextColor(this,prefs,t5);
        Tema.setTextColor(this,prefs,t6);
        Tema.setTextColor(this,prefs,t7);
        Tema.setTextColor(this,prefs,t8);
        Tema.setTextColor(this,prefs,t9);
        Tema.setFuente(prefs,t1);
        Tema.setFuente(prefs,t2);
        Tema.setFuente(prefs,t3);
        Tema.setFuente(prefs,t4);
        Tema.setFuente(prefs,t5);
        Tema.setFuente(prefs,t6);
        Tema.setFuente(prefs,t7);
        Tema.setFuente(prefs,t8);
        Tema.setFuente(prefs,t9);

    }

    /**
     * This starts the main screen and then finishes this one, so help does not stay underneath it
     * in the back stack.
     */
    public void cerraryAbrirMainActivity(){
        Intent intent = new Intent(this, MainConstitucion.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the Back release, so the default Back handling does not also run
        // after the new activity is started.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cerraryAbrirMainActivity();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up arrow is handled here. Every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                cerraryAbrirMainActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
