/*
 * Fixed labels for the lists, the interface that list rows use to report taps, and the ad request
 * that banners load.
 */
package com.bravavel.codigo.penal.mexico.Utils;

import com.google.android.gms.ads.AdRequest;

/**
 * Names of titles and chapters for the lists, the row click contract and the banner request.
 */
public class Constantes {

    /**
     * Callers receive the row's position, both for a tap and for a long press.
     */
    public interface IRecyclerViewClickListener {
        void onClicked(int position);

        void onLongClicked(int position);
    }

    /**
     * Entry i names title i + 1; its 26 entries match the 26 titles in Libro2.TITULOSRANGO.
     */
    public static final String[] NOMBRETITULO = {
            "TÍTULO PRIMERO",
            "TÍTULO SEGUNDO",
            "TÍTULO TERCERO",
            "TÍTULO CUARTO",
            "TÍTULO QUINTO",
            "TÍTULO SEXTO",
            "TÍTULO SÉPTIMO",
            "TÍTULO OCTAVO",
            "TÍTULO NOVENO",
            "TÍTULO DÉCIMO",
            "TÍTULO DÉCIMO PRIMERO",
            "TÍTULO DÉCIMO SEGUNDO",
            "TÍTULO DÉCIMO TERCERO",
            "TÍTULO DÉCIMO CUARTO",
            "TÍTULO DÉCIMO QUINTO",
            "TÍTULO DÉCIMO SEXTO",
            "TÍTULO DÉCIMO SÉPTIMO",
            "TÍTULO DÉCIMO OCTAVO",
            "TÍTULO DÉCIMO NOVENO",
            "TÍTULO VIGÉSIMO",
            "TÍTULO VIGÉSIMO PRIMERO",
            "TÍTULO VIGÉSIMO SEGUNDO",
            "TÍTULO VIGÉSIMO TERCERO",
            "TÍTULO VIGÉSIMO CUARTO",
            "TÍTULO VIGÉSIMO QUINTO",
            "TÍTULO VIGÉSIMO SEXTO"
    };

    /**
     * Roman-numeral chapter labels, where entry i names chapter i + 1; the thirteen entries cover
     * the thirteen chapters of Libro2Titulo10.
     */
    public static final String[] NOMBRECAPITULO = {
            "CAPÍTULO I",
            "CAPÍTULO II",
            "CAPÍTULO III",
            "CAPÍTULO IV",
            "CAPÍTULO V",
            "CAPÍTULO VI",
            "CAPÍTULO VII",
            "CAPÍTULO VIII",
            "CAPÍTULO IX",
            "CAPÍTULO X",
            "CAPÍTULO XI",
            "CAPÍTULO XII",
            "CAPÍTULO XIII"
    };

    /**
     * Word-form chapter labels, only five long.
     */
    public static final String[] NOMBRECAPITULOPALABRA = {
            "CAPÍTULO PRIMERO",
            "CAPÍTULO SEGUNDO",
            "CAPÍTULO TERCERO",
            "CAPÍTULO CUARTO",
            "CAPÍTULO QUINTO"
    };

    /**
     * Builds a new request on each call, with nothing added to the builder.
     */
    public static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }
}
