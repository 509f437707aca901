/*
 * Global source number appended to the VIP page source string on each card click.
 */
package anchor.reward;

public final class SourceHolder {
   public static int source;
}
