/* Google Mobile Ads stand-in: the blank app-install ad: empty texts, one blank image, no video, no rating. */
package l3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

import j2.o_2;

import java.util.Collections;
import java.util.List;

import l2.f_2;

public class d2_2 extends f_2 {
    public final Texts a = new Texts();
    public final List<p1_2> b = Collections.singletonList(new p1_2(new ColorDrawable(Color.LTGRAY)));
    public final p1_2 c = new p1_2(new ColorDrawable(Color.GRAY));
    public final o_2 videoController = new o_2();

    @Override
    public Double b() {
        return null;
    }

    @Override
    public o_2 c() {
        return videoController;
    }

    public static class Texts {
        /** The headline. */
        public String b() throws RemoteException {
            return "";
        }

        /** The call to action. */
        public String f() throws RemoteException {
            return "";
        }
    }
}
