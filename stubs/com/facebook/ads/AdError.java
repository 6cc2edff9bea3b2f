/* Stand-in for Facebook Audience Network (an ad service, not rebuilt here): why an ad failed. */
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
