/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): an ad request and its builder. */
package j2;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
