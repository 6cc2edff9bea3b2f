/* Firebase replacement: a path in the database. */
package v4;

public class l_2 {
    /** The root. */
    public static final l_2 f = new l_2("");

    public final String a;

    public l_2(String path) {
        this.a = path;
    }

    public l_2 child(String name) {
        return new l_2(a.isEmpty() ? name : a + "/" + name);
    }
}
