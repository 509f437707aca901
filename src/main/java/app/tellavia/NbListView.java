/*
 * A marker interface with no members; the presenter casts it to concrete screen classes.
 */
package app.tellavia;

public interface NbListView {
}
