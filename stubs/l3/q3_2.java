/* Google Mobile Ads stand-in: an app-install ad listener as handed to the loader. */
package l3;

import l2.f_2;

public class q3_2 {
    public final f_2.OnAppInstallAdLoadedListener listener;

    public q3_2(f_2.OnAppInstallAdLoadedListener listener) {
        this.listener = listener;
    }
}
