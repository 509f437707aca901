/*
 * Final class with no members; its type alone is what it carries.
 */
package app.live.model;

public final class BlankMarker {}
