/*
 * Two final strings, first and second, stored exactly as given and not checked for null.
 */
package app.event2;

public final class PairStrings {
    public final String first;
    public final String second;

    public PairStrings(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
