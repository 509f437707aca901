/*
 * Empty marker class; recycleImage does not recycle an image view that carries it as its model
 * tag.
 */
package app.imagerecycle;

public final class ImageDrawableTag {}
