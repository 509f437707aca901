/*
 * Switches an ImageDecoder to software bitmap allocation through one static call.
 */
package app.image;

import android.graphics.ImageDecoder;

public final class SoftwareAllocator {
    // 1 is ImageDecoder.ALLOCATOR_SOFTWARE
    public static void apply(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
