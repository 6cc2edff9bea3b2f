/* Firebase replacement: the repo, which reads the database through its REST form: an HTTP GET of <database URL>/<path>.json. */
package v4;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONTokener;

import z4.k_2;

public class Repo {
    public final String url;
    public final ExecutorService runLoop = Executors.newSingleThreadExecutor();

    public Repo(String url) {
        this.url = url;
    }

    /** Runs task on the repo's own thread. */
    public void b(Runnable task) {
        runLoop.execute(task);
    }

    /** Reads the registration's location once and hands the result to its listener on the main thread. */
    public void addEventCallback(final t0_2 registration) {
        k_2 spec = registration.spec;
        Runnable delivery;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "/" + spec.a.a + ".json" + (spec.b.isEmpty() ? "" : "?" + spec.b)).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + connection.getURL());
            }
            String json;
            try (InputStream in = connection.getInputStream()) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            final DataSnapshot snapshot = new DataSnapshot(new JSONTokener(json).nextValue());
            delivery = () -> registration.listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            final DatabaseError error = new DatabaseError(e.toString());
            delivery = () -> registration.listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
