/*
 * Empty marker interface; implementing it adds a type and no methods.
 */
package app.parcel;

public interface ParcelMarker {
}
