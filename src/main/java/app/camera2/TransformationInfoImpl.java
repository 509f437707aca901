/*
 * Immutable value holding a crop rectangle, a rotation in degrees and a target rotation. Equality
 * covers all three fields against any SurfaceRequest.TransformationInfo.
 */
package app.camera2;

import android.graphics.Rect;

public final class TransformationInfoImpl extends SurfaceRequest.TransformationInfo {
   public final Rect cropRect;
   public final int rotationDegrees;
   public final int targetRotation;

   public TransformationInfoImpl(Rect cropRect, int rotationDegrees, int targetRotation) {
      // The constructor does not check cropRect, yet equals and hashCode call its methods, so it
      // must be non-null for them.
      this.cropRect = cropRect;
      this.rotationDegrees = rotationDegrees;
      this.targetRotation = targetRotation;
   }

   @Override
   public final int getTargetRotation() {
      return this.targetRotation;
   }

   @Override
   public final Rect getCropRect() {
      return this.cropRect;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (other instanceof SurfaceRequest.TransformationInfo) {
         SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo)other;
         Rect otherCropRect = info.getCropRect();
         // Rect.equals compares the four edges, so two distinct Rect objects with the same bounds
         // count as equal.
         if (!this.cropRect.equals(otherCropRect) || this.rotationDegrees != info.getRotationDegrees() || this.targetRotation != info.getTargetRotation()) {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Applies the xor-and-multiply-by-1000003 chain over crop rectangle, rotation and target
      // rotation, in that order, so swapping the two rotations generally changes the hash.
      return ((this.cropRect.hashCode() ^ 1000003) * 1000003 ^ this.rotationDegrees) * 1000003 ^ this.targetRotation;
   }

   @Override
   public final int getRotationDegrees() {
      return this.rotationDegrees;
   }

   @Override
   public final String toString() {
      return "TransformationInfo{cropRect=" + this.cropRect + ", rotationDegrees=" + this.rotationDegrees + ", targetRotation=" + this.targetRotation + "}";
   }
}
