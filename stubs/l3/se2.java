/* Google Mobile Ads stand-in: the interstitial's manager, holding the loaded ad. */
package l3;

import android.os.RemoteException;

public class se2 {
    /** The loaded ad, or null. */
    public Ad e;

    public static class Ad {
        /** Whether the ad is ready to show. */
        public boolean R() throws RemoteException {
            return true;
        }
    }
}
