/*
 * Reports the current zoom ratio together with its allowed minimum and maximum.
 */
package app.camera2;

public interface ZoomRatioProvider {
   float getMaxZoomRatio();

   float getMinZoomRatio();

   float getZoomRatio();
}
