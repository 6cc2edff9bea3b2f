/* Firebase replacement: a reference to a place in a storage bucket. */
package l5;

import android.net.Uri;

public class c_2 {
    public final Uri uri;
    public final a_2 storage;

    public c_2(Uri uri, a_2 storage) {
        this.uri = uri;
        this.storage = storage;
    }
}
