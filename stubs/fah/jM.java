/*
 * Stand-in for the obfuscated form of Glide's DownsampleStrategy that the app reads as fah.jM:
 * aM is the strategy the app pairs with its round avatar crop (GUESSED: CENTER_INSIDE, the one
 * Glide's own circle crop uses; the tree does not show which constant it is).
 */
package fah;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class jM extends DownsampleStrategy {
    public static final DownsampleStrategy aM = DownsampleStrategy.CENTER_INSIDE;
}
