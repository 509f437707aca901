/*
 * Declares a final class with no fields, methods or constructors.
 */
package app.view;

public final class ViewConstants {}
