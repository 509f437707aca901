/*
 * Forwards each image-available event from an ImageReader to an executor. It builds a bZ_2 task of
 * kind 2 around the stored listener and output callback and submits it, without reading the reader
 * on the callback thread.
 */
package app.camera2;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import app.camera.impl.Json2;
import executors.TaskExecutor;

public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
   public final AfterCallAction listener;
   public final Executor executor;
   public final Json2.ImageSource.Listener outputCallback;

   public ImageAvailableForwarder(AfterCallAction listener, TaskExecutor executor, Json2.ImageSource.Listener outputCallback) {
      this.listener = listener;
      this.executor = executor;
      this.outputCallback = outputCallback;
   }

   @Override
   public final void onImageAvailable(ImageReader reader) {
      AfterCallAction listener = this.listener;
      androidx.appcompat.app.bZ_2 task = new androidx.appcompat.app.bZ_2(2, listener, this.outputCallback);
      this.executor.execute(task);
   }
}
