/* Firebase replacement: a database, one per app and URL. */
package q4;

import java.util.HashMap;
import java.util.Map;

import k4.c_2;
import v4.Repo;

public class f_2 {
    static final Map<String, f_2> instances = new HashMap<>();

    public final String url;
    public Repo c;

    public f_2(String url) {
        this.url = url;
    }

    public static synchronized f_2 a(c_2 app, String url) {
        String key = app.b + " " + url;
        f_2 database = instances.get(key);
        if (database == null) {
            database = new f_2(url);
            instances.put(key, database);
        }
        return database;
    }

    /** Makes the repo on first use. */
    public synchronized void a() {
        if (c == null) {
            c = new Repo(url);
        }
    }
}
