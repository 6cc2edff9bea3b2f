/* Firebase replacement: an app, found by name, with its options read from the app's string resources. */
package k4;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public static final List<c_2> apps = new ArrayList<>();

    /** The app's name. */
    public final String b;
    public final Options c;

    public c_2(String name, Options options) {
        this.b = name;
        this.c = options;
    }

    /** The apps made so far. */
    public static synchronized List<c_2> a(Context context) {
        return new ArrayList<>(apps);
    }

    /** The app of that name, made with the options in the app's resources if there is none yet. */
    public static synchronized c_2 a(Context context, String name, String persistenceKey) {
        for (c_2 app : apps) {
            if (app.b.equals(name)) {
                return app;
            }
        }
        c_2 app = new c_2(name, new Options(context));
        apps.add(app);
        return app;
    }

    /** Checks that the app is not deleted: apps are never deleted here. */
    public void a() {
    }

    public static class Options {
        /** The database URL. */
        public final String c;
        /** The storage bucket. */
        public final String f;

        public Options(Context context) {
            c = string(context, "firebase_database_url");
            f = string(context, "google_storage_bucket");
        }

        static String string(Context context, String name) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            return id == 0 ? null : context.getString(id);
        }
    }
}
