/* Google Mobile Ads stand-in: an ad listener as handed to the loader. */
package l3;

import com.google.android.gms.ads.AdListener;

public class lb2 {
    public final AdListener listener;

    public lb2(AdListener listener) {
        this.listener = listener;
    }
}
