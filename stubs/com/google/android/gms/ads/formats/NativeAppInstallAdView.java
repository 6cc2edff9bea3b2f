/* Google Mobile Ads stand-in: the view that holds an app-install ad and its registered asset views. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import l2.f_2;

public class NativeAppInstallAdView extends FrameLayout {
    public View headlineView;
    public View iconView;
    public View callToActionView;
    public View starRatingView;
    public View imageView;
    public MediaView mediaView;
    public f_2 nativeAd;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public View getStarRatingView() {
        return starRatingView;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /**
     * Only stores the ad; the real view also registers the ad with its asset views for click and
     * impression tracking.
     */
    public void setNativeAd(f_2 ad) {
        nativeAd = ad;
    }
}
