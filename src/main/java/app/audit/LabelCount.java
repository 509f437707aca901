/*
 * Mutable holder pairing a label string with an integer count.
 */
package app.audit;

public final class LabelCount {

    public int count;

    public String label;
}
