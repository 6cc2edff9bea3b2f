/* Google Mobile Ads stand-in: video options and their builder. */
package j2;

public class p_2 {
    public p_2(a_2 builder, Object unused) {
    }

    public static class a_2 {
    }
}
