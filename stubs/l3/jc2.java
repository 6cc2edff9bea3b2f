/* Google Mobile Ads stand-in: the client's entry point. */
package l3;

public class jc2 {
    public static final jc2 j = new jc2();
    public final zb2 b = new zb2();
}
