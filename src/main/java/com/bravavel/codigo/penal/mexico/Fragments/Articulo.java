/*
 * Shows the text of one article, chosen by the page index given to newInstance, in a scroll view
 * styled with the user's text size, font, background and text color. Creating the view also counts
 * a visit in the private preferences file and starts an Amazon banner. This fragment is the
 * banner's listener: a failed Amazon load swaps in the Google AdView, which hides itself if it
 * also fails. onDestroy releases the Amazon banner.
 */
package com.bravavel.codigo.penal.mexico.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.google.android.gms.ads.AdView;
import com.bravavel.codigo.penal.mexico.R;
import com.bravavel.codigo.penal.mexico.Utils.Constantes;
import com.bravavel.codigo.penal.mexico.Utils.Tema;
import com.bravavel.codigo.penal.mexico.Utils.Textos;

public class Articulo extends Fragment implements AdListener{
    static final String TAG = "Articulo";
    public static final String ARG_PAGE = "ARG_PAGE";

    TextView texto;
    SharedPreferences prefs;
    AdView mAdView;
    AdLayout amazonAdView;
    private int mPage;

    /**
     * The page is passed through the arguments Bundle rather than a constructor parameter, so
     * onCreate can read it back after the system recreates the fragment.
     */
    public static Articulo newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        Articulo fragment = new Articulo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_articulo, container, false);
        crearBannerAmazon(view);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The size is stored as a string, so it is parsed here; with no stored value it is 18, and
        // a non-numeric value makes parseInt throw NumberFormatException.
        int s = Integer.parseInt(prefs.getString("textsize", "18"));

        ScrollView layout = view.findViewById(R.id.scrollView1);
        texto = view.findViewById(R.id.textopager);

        // mPage is used directly as an index into Textos.contenido, so it must lie inside that
        // array.
        texto.setText(Textos.contenido[mPage]);
        texto.setTextSize(s);
        Tema.setFuente(prefs, texto);
        Tema.setFondoLayout(getActivity(), prefs, layout);
        Tema.setTextColor(getActivity(), prefs, texto);
        registrarVisita();
        return view;
    }


    public void crearBannerAmazon(View v) {
        try {
            AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
            amazonAdView = v.findViewById(R.id.adviewarticulo);
            // The listener is set before loadAd so that the load result reaches onAdLoaded or
            // onAdFailedToLoad in this fragment.
            amazonAdView.setListener(this);
            amazonAdView.loadAd();
            mAdView = v.findViewById(R.id.adView);
        } catch (Exception e) {
            Log.d("Error ", "en registrarAdsAmazon");
        }
    }

    public void registrarVisita(){
        // Unlike the local prefs in onCreateView, this field points at the named file that holds
        // the visit count; each created view raises the count by one, for example from 4 to 5.
        prefs = getActivity().getSharedPreferences("constitucion", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("visitas", prefs.getInt("visitas", 0)+1);
        editor.apply();
        // apply writes to disk in the background but updates the in-memory values at once, so this
        // read already returns the new count.
        Log.d(TAG,"visitas "+prefs.getInt("visitas", 0));
    }

    @Override
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
        Log.d(TAG, "onAdLoadddddddddddd");
    }

    @Override
    public void onAdFailedToLoad(Ad ad, AdError adError) {
        // The Amazon banner is torn down and hidden before the Google view is shown, so only one
        // ad slot is visible at a time.
        amazonAdView.destroy();
        amazonAdView.setVisibility(View.GONE);
        mAdView.setVisibility(View.VISIBLE);
        //loadgoogleadmob
        mAdView.loadAd(Constantes.getAdRequest());
        mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.d(TAG, "adgoogle error "+i);
                mAdView.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onAdExpanded(Ad ad) {

    }

    @Override
    public void onAdCollapsed(Ad ad) {

    }

    @Override
    public void onAdDismissed(Ad ad) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            amazonAdView.destroy();
        }catch (Exception ex){
            Log.e(TAG, "error en onDestroy");
        }
    }


}
