/*
 * Marker type with no methods; TaskManager implements it and ProfileLoader holds one.
 */
package app.dispatch;

public interface TaskSystem {
}
