/*
 * Mutable holder for a crop size, rotation in degrees and aspect ratio.
 */
package app.camera2;

import android.util.Rational;

public final class CropConfig {
   public int cropHeight;
   public int cropWidth;
   public int rotationDegrees;
   public Rational aspectRatio;
}
