// Stand-in for the ad service: the callbacks that an ad calls, doing nothing of their own.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
