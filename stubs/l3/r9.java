/* Google Mobile Ads stand-in: the mediation adapter creator. */
package l3;

public class r9 {
}
