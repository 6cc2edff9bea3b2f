/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the client API that builds ad loaders. */
package l3;

public class zb2 {
}
