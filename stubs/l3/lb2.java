/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an ad listener as handed to the loader. */
package l3;

import com.google.android.gms.ads.AdListener;

public class lb2 {
    public final AdListener listener;

    public lb2(AdListener listener) {
        this.listener = listener;
    }
}
