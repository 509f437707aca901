/*
 * Stand-in for the obfuscated form of Glide's RoundedCorners transformation that the app builds
 * as fah.sR(radius): the served RoundedCorners under that name (radius in pixels).
 */
package fah;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class sR extends RoundedCorners {
    public sR(int roundingRadius) {
        super(roundingRadius);
    }
}
