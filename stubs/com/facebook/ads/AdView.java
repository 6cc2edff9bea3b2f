/* Facebook Audience Network stand-in: the banner view, which shows nothing. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing, unlike the real banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
