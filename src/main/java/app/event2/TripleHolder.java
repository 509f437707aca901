/*
 * Immutable holder for three strings, each stored as given, with no null checks on any of them.
 */
package app.event2;

public final class TripleHolder {
    public final String first;
    public final String second;
    public final String third;

    public TripleHolder(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
