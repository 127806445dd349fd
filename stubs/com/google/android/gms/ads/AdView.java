/*
 * Stand-in for Google Mobile Ads' AdView (no ad network here): a banner that a layout holds;
 * every load gives a blank ad at once and reports it to the listener; destroy lets go of the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            // Unlike the library, this callback runs before loadAd returns.
            listener.onAdLoaded();
        }
    }

    public void destroy() {
        listener = null;
    }
}
