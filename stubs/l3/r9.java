/* Stand-in for Google Mobile Ads (an ad service, not rebuilt here): the mediation adapter creator. */
package l3;

public class r9 {
}
