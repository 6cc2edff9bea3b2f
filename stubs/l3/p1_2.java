/* Google Mobile Ads stand-in: an ad's image. */
package l3;

import android.graphics.drawable.Drawable;

public class p1_2 {
    public final Drawable b;

    public p1_2(Drawable drawable) {
        b = drawable;
    }
}
