/* Stand-in for Facebook Audience Network (an ad service, not rebuilt here): a native ad's listener. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
