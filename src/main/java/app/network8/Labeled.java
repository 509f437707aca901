/*
 * Declares one accessor for a label string; UserProfile extends it.
 */
package app.network8;

public interface Labeled {
    String getLabel();
}
