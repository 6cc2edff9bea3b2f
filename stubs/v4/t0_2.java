/* Firebase replacement: a listener registered on a query. */
package v4;

import com.google.firebase.database.ValueEventListener;

import z4.k_2;

public class t0_2 {
    public final Repo repo;
    public final ValueEventListener listener;
    public final k_2 spec;

    public t0_2(Repo repo, ValueEventListener listener, k_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
