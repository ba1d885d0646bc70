// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner. There is no ad server here, so every load fails as a network load would: later, on
 * the main thread, never inside loadAd.
 */
public class AdLayout extends FrameLayout implements Ad {
    private AdListener listener;
    private boolean destroyed;

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        if (destroyed)
            return false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !destroyed)
                    listener.onAdFailedToLoad(AdLayout.this, new AdError());
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
