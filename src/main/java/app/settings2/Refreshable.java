/*
 * Single-method contract for objects that can be told to refresh.
 */
package app.settings2;

public interface Refreshable {

    void refresh();
}
