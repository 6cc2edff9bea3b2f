/* Facebook Audience Network stand-in: the native ad. A load fills at once with a blank ad. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
