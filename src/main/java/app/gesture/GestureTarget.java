/*
 * Empty type for the gesture detectors' target field, which every use casts to a concrete class.
 */
package app.gesture;

public interface GestureTarget {
}
