package com.bravavel.codigo.penal.mexico.Fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.bravavel.codigo.penal.mexico.R;

/**
 * The settings that Tema, Articulo and MainArticulo read from the default preferences.
 */
public class SettingsFragment extends PreferenceFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferencias);
    }
}
