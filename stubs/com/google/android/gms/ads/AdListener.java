/*
 * Stand-in for Google Mobile Ads' AdListener (no ad network here): the events an ad reports,
 * empty until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
