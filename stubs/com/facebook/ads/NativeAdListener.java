/* Facebook Audience Network stand-in: a native ad's listener. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
