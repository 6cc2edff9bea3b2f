/* Firebase replacement: a query on a location of the database. */
package q4;

import v4.Repo;

public class l_2 {
    public final Repo a;
    public final v4.l_2 b;
    /** The query's parameters in the database's REST form; empty for the whole location. */
    public final String c;

    public l_2(Repo repo, v4.l_2 path, String params) {
        this.a = repo;
        this.b = path;
        this.c = params;
    }
}
