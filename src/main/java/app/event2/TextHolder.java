/*
 * Immutable holder for a single string, stored without any null check.
 */
package app.event2;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
