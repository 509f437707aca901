/*
 * Declares an empty final class that holds no state and defines no methods.
 */
package app.controller;

public final class AvatarCallback {
}
