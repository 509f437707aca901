package app.camera.impl;

import java.util.LinkedHashSet;

import app.camera2.CameraFilter;
import androidx.camera.core.Camera;
import androidx.camera.core.impl.CameraInternal;
import androidx.core.util.Preconditions;

/**
 * A {@link CameraFilter} that keeps only the cameras whose internal id matches {@link #cameraId}.
 */
public final class CameraIdFilter implements CameraFilter {

   /**
    * Internal camera id that this filter keeps cameras for.
    */
   @SuppressWarnings("WeakerAccess")
   public int cameraId;

   @Override
   public final LinkedHashSet<Camera> filter(
           LinkedHashSet<Camera> cameraInfos) {
      LinkedHashSet<Camera> result = new LinkedHashSet<>();
      for (Camera cameraInfo : cameraInfos) {
         // Every input must be a CameraInternal; any other Camera fails the state check instead of
         // being silently skipped.
         Preconditions.checkState(cameraInfo instanceof CameraInternal,
                 "The camera doesn't contain internal implementation.");
         Integer id = ((CameraInternal) cameraInfo).getCameraInfoInternal().getLensFacing();
         // A null id never matches, so cameras without an id are left out; the LinkedHashSet keeps
         // input order.
         if (id != null && id == cameraId) {
            result.add(cameraInfo);
         }
      }
      return result;
   }
}
