/* Firebase replacement: what a registration reads: a path and the query's parameters. */
package z4;

import v4.l_2;

public class k_2 {
    public final l_2 a;
    public final String b;

    public k_2(l_2 path, String params) {
        this.a = path;
        this.b = params;
    }
}
