package app.camera.impl;

import java.util.LinkedHashSet;

import app.camera2.CameraFilter;
import app.camera2.CameraInfo;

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
   public final LinkedHashSet<CameraInfo> filter(
           LinkedHashSet<CameraInfo> cameraInfos) {
      LinkedHashSet<CameraInfo> result = new LinkedHashSet<>();
      for (CameraInfo cameraInfo : cameraInfos) {
         // Every input must be a CallScene; any other CameraInfo fails the state check instead of
         // being silently skipped.
         AppUtils.Checks.checkState(cameraInfo instanceof CallScene,
                 "The camera doesn't contain internal implementation.");
         Integer id = ((CallScene) cameraInfo).getInfo().getCameraId();
         // A null id never matches, so cameras without an id are left out; the LinkedHashSet keeps
         // input order.
         if (id != null && id == cameraId) {
            result.add(cameraInfo);
         }
      }
      return result;
   }
}
