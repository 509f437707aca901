/*
 * Switches an ImageDecoder to hardware-backed bitmap allocation through one static call.
 */
package app.image;

import android.graphics.ImageDecoder;

public final class HardwareAllocator {
    // 3 is ImageDecoder.ALLOCATOR_HARDWARE
    public static void apply(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
