/*
 * Adapts an android.media.Image to the HandleFunGameResultRequest image interface. Planes are
 * wrapped once in the constructor. The image info is fixed at creation with the default tag
 * bundle, the image timestamp and a rotation of 0. The other getters read the Image live,
 * synchronized on this wrapper.
 */
package app.camera2;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

import app.camera.impl.Json2;

public final class ImageProxyWrapper implements HandleFunGameResultRequest {
   public final Image image;
   public final PlaneProxy[] planes;
   public final ImmutableImageInfo imageInfo;

   public ImageProxyWrapper(Image image) {
      this.image = image;
      Image.Plane[] imagePlanes = image.getPlanes();
      PlaneProxy[] proxies;
      // A null plane array becomes an empty one, so getPlanes never returns null.
      if (imagePlanes != null) {
         proxies = new PlaneProxy[imagePlanes.length];
         int i = 0;

         for(int count = imagePlanes.length; i < count; i++) {
            proxies[i] = new PlaneProxy(imagePlanes[i]);
         }
      } else {
         proxies = new PlaneProxy[0];
      }

      this.planes = proxies;
      ImmutableImageInfo info = new ImmutableImageInfo(Json2.TagBundle.DEFAULT, image.getTimestamp(), 0);
      this.imageInfo = info;
   }

   /**
    * Closes the underlying Image; Image getters called after this throw IllegalStateException.
    */
   @Override
   public final synchronized void close() {
      this.image.close();
   }

   @Override
   public final synchronized int getFormat() {
      return this.image.getFormat();
   }

   @Override
   public final synchronized int getHeight() {
      return this.image.getHeight();
   }

   @Override
   public final synchronized int getWidth() {
      return this.image.getWidth();
   }

   @Override
   public final synchronized HandleFunGameResultRequest.Plane[] getPlanes() {
      return this.planes;
   }

   @Override
   public final synchronized Rect getCropRect() {
      return this.image.getCropRect();
   }

   /**
    * Not synchronized, since it returns a final field set in the constructor.
    */
   @Override
   public final HandleFunGameParam getImageInfo() {
      return this.imageInfo;
   }

   /**
    * Wraps one Image.Plane and forwards each getter to it under the proxy's own lock.
    */
   public static final class PlaneProxy implements HandleFunGameResultRequest.Plane {
      public final Image.Plane plane;

      public PlaneProxy(Image.Plane plane) {
         this.plane = plane;
      }

      public final synchronized int getRowStride() {
         return this.plane.getRowStride();
      }

      public final synchronized ByteBuffer getBuffer() {
         return this.plane.getBuffer();
      }

      public final synchronized int getPixelStride() {
         return this.plane.getPixelStride();
      }
   }
}
