/*
 * Carries no fields or methods, so only its type tells instances apart.
 */
package app.event2;

public final class ActionNotice {
}
