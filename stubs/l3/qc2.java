/* Google Mobile Ads stand-in: the ad loader's builder and loader. A load hands one blank app-install ad to its listener at once. */
package l3;

import android.os.RemoteException;

public class qc2 {
    public q3_2 appInstallListener;
    public d1_2 options;
    public lb2 adListener;

    public void a(q3_2 listener) throws RemoteException {
        appInstallListener = listener;
    }

    public void a(d1_2 options) throws RemoteException {
        this.options = options;
    }

    public void b(lb2 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader. */
    public qc2 p1() throws RemoteException {
        return this;
    }

    public void load() {
        if (appInstallListener != null) {
            appInstallListener.listener.onAppInstallAdLoaded(new d2_2());
        }
        if (adListener != null) {
            adListener.listener.onAdLoaded();
        }
    }
}
