/*
 * Immutable holder for a single String value, fixed at construction.
 */
package app.chat.session3;

public final class ValueHolder {
    public final String value;

    public ValueHolder(String str) {
        this.value = str;
    }
}
