package com.google.android.exoplayer2;

import android.graphics.ImageDecoder;

/** The image decoder calls of API 28 under their short name: n asks the decoder to save memory. */
public final class Iu_2 {
    private Iu_2() {
    }

    /** Lets the decoder use less memory (as an RGB_565 preference asks). */
    public static void n(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
