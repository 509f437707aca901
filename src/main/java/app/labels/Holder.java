/*
 * Final class with no members, so it has no state or behavior.
 */
package app.labels;

public final class Holder {
}
