/*
 * Empty marker class; an image view carrying it as its model tag can be recycled.
 */
package app.imagerecycle;

public final class ImageModelTag {}
