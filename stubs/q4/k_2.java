/* Firebase replacement: the task that adds a registration to its query's repo. */
package q4;

import v4.t0_2;

public class k_2 implements Runnable {
    public final l_2 query;
    public final t0_2 registration;

    public k_2(l_2 query, t0_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
