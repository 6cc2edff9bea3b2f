/* Firebase replacement: the listener of a single read of a query, handing its result on. */
package q4;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class i_2 implements ValueEventListener {
    public final l_2 query;
    public final ValueEventListener listener;

    public i_2(l_2 query, ValueEventListener listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        listener.onDataChange(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        listener.onCancelled(error);
    }
}
