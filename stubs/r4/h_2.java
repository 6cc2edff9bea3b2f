/* Firebase replacement: turns a storage location given as text into a Uri. */
package r4;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import k4.c_2;

public class h_2 {
    public static Uri a(c_2 app, String location) throws UnsupportedEncodingException {
        return Uri.parse(URLDecoder.decode(location, "UTF-8"));
    }
}
