/* Firebase replacement: a reference to a location of the database. */
package q4;

import v4.Repo;

public class d_2 extends l_2 {
    public d_2(Repo repo, v4.l_2 path) {
        super(repo, path, "");
    }

    /** The child location of that name. */
    public d_2 a(String child) {
        return new d_2(a, b.child(child));
    }
}
