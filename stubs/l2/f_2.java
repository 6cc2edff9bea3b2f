/* Google Mobile Ads stand-in: an app-install ad. */
package l2;

import j2.o_2;

public abstract class f_2 {
    /** The star rating, or null. */
    public abstract Double b();

    /** The video controller. */
    public abstract o_2 c();

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(f_2 ad);
    }
}
