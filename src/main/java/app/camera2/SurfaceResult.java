/*
 * Immutable pair of a result code and a non-null Surface, compared by value with any
 * SurfaceRequest.Result.
 */
package app.camera2;

import android.view.Surface;

public final class SurfaceResult extends SurfaceRequest.Result {
   public final int resultCode;
   public final Surface surface;

   public SurfaceResult(int resultCode, Surface surface) {
      this.resultCode = resultCode;
      // Rejects a null surface, so equals and hashCode can call its methods directly.
      if (surface == null) {
         throw new NullPointerException("Null surface");
      }
      this.surface = surface;
   }

   @Override
   public final int getResultCode() {
      return this.resultCode;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      }
      if (other instanceof SurfaceRequest.Result) {
         SurfaceRequest.Result result = (SurfaceRequest.Result) other;
         int otherResultCode = result.getResultCode();
         // Equal only when both the result code and the surface match; Surface.equals decides
         // whether the surfaces match.
         return this.resultCode != otherResultCode || !this.surface.equals(result.getSurface()) ? false : equal;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return (this.resultCode ^ 1000003) * 1000003 ^ this.surface.hashCode();
   }

   @Override
   public final Surface getSurface() {
      return this.surface;
   }

   @Override
   public final String toString() {
      return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
   }
}
