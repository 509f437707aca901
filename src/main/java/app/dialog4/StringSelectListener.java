/*
 * Receives the string the user picked, such as a wheel item.
 */
package app.dialog4;

public interface StringSelectListener {
    void onSelect(String value);
}
