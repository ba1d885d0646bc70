package com.bravavel.codigo.penal.mexico.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bravavel.codigo.penal.mexico.Fragments.Articulo;
import com.bravavel.codigo.penal.mexico.Utils.Textos;

/**
 * MainArticulo's pages: one Articulo for each entry of Textos.titulo, the position being its
 * index.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return Articulo.newInstance(position);
    }

    @Override
    public int getCount() {
        return Textos.titulo.length;
    }
}
