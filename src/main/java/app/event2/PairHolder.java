/*
 * Immutable holder for two strings; either one may be null, since nothing checks them.
 */
package app.event2;

public final class PairHolder {
    public final String first;
    public final String second;

    public PairHolder(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
