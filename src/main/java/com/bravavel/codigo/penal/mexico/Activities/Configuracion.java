/*
 * Hosts the settings screen. It applies the saved "tema" theme and, on a first creation only, adds
 * a SettingsFragment straight into the window's content area, so no layout file is needed. Back
 * and Up both replace this screen with a new MainConstitucion and finish it.
 */
package com.bravavel.codigo.penal.mexico.Activities;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.bravavel.codigo.penal.mexico.Fragments.SettingsFragment;
import com.bravavel.codigo.penal.mexico.Utils.Tema;

public class Configuracion extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The theme is applied before the fragment is attached so the preference views are drawn
        // with it. "1" is the default when nothing is stored.
        Tema.setTemaNormal(prefs.getString("tema", "1"), this);
        // Re-created with saved state, the system restores the fragment itself.
        if (savedInstanceState != null)
            return;
        // This uses the platform fragment manager, not the support one, with android.R.id.content
        // as the container.
        FragmentTransaction ft=getFragmentManager().beginTransaction();
        ft.add(android.R.id.content, new SettingsFragment());
        ft.commit();
    }

    /**
     * This starts the main screen before finishing, so this settings screen is removed from the
     * back stack.
     */
    public void cerraryAbrirMainActivity() {
        Intent intentmain = new Intent(this, MainConstitucion.class);
        startActivity(intentmain);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the key with true keeps the default Back behaviour from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cerraryAbrirMainActivity();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                cerraryAbrirMainActivity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
