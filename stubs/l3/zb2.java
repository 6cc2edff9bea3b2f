/* Google Mobile Ads stand-in: the client API that builds ad loaders. */
package l3;

public class zb2 {
}
