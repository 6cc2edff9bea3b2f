/* Firebase replacement: the record of registered listeners. */
package v4;

import java.util.ArrayList;
import java.util.List;

public class w0_2 {
    public static final w0_2 b = new w0_2();

    public final List<t0_2> registrations = new ArrayList<>();

    public synchronized void a(t0_2 registration) {
        registrations.add(registration);
    }
}
