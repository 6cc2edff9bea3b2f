/* Firebase replacement: the storage of an app's bucket. */
package l5;

import android.net.Uri;

import k4.c_2;

public class a_2 {
    /** The bucket's name; empty when there is none. */
    public final String a;

    public a_2(String bucket) {
        this.a = bucket;
    }

    public static a_2 a(c_2 app, Uri bucketUri) {
        return new a_2(bucketUri == null || bucketUri.getAuthority() == null ? "" : bucketUri.getAuthority());
    }
}
