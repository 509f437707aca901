/*
 * Image-load listener that stores a loaded bitmap in the given cache's bitmap map under the key it
 * was constructed with. Each listener writes one key, so one instance serves one load. A failed
 * load does nothing and leaves the cache as it was.
 */
package app.ui7;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

import app.image.target.ImageTarget;

import imageload.RequestListener;

import com.bumptech.glide.load.DataSource;

import app.svg.TextLayoutCache;

public final class BitmapCacheListener implements RequestListener<Bitmap> {
   public final TextLayoutCache cache;
   public final String key;

   public BitmapCacheListener(TextLayoutCache cache, String key) {
      this.cache = cache;
      this.key = key;
   }

   @Override
   public final void onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource) {
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, DataSource dataSource, boolean isFirstResource) {
      Bitmap bitmap = (Bitmap) resource;
      this.cache.bitmaps.put(this.key, bitmap);
      return true;
   }
}
