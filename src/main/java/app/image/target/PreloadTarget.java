/*
 * Takes a preload result without keeping it: once the request reports complete, a message to a
 * shared main-looper handler makes the RequestManager clear this target.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** A target for use with preload that immediately clears itself. */
public final class PreloadTarget<Z> extends CustomTarget<Z> {
  private static final int MESSAGE_CLEAR = 1;
  public static final Handler MAIN_HANDLER =
      new Handler(
          Looper.getMainLooper(),
          new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
              // Only MESSAGE_CLEAR is handled; returning false for other messages passes them to
              // the Handler's own handleMessage.
              if (message.what == MESSAGE_CLEAR) {
                PreloadTarget<?> target = (PreloadTarget<?>) message.obj;
                target.manager.clear(target);
                return true;
              }
              return false;
            }
          });
  public final RequestManager manager;

  public PreloadTarget(RequestManager manager) {
    // Integer.MIN_VALUE in both dimensions is Glide's Target.SIZE_ORIGINAL, so the resource loads
    // at its original size.
    super(Integer.MIN_VALUE, Integer.MIN_VALUE);
    this.manager = manager;
  }

  @Override
  public final void onResourceReady(
      Z resource, Transition<? super Z> transition) {
    // No reference to the resource is kept; the target is cleared once the request completes.
    Request request = getRequest();
    if (request != null) {
      if (request.isComplete()) {
        // Clearing is posted rather than done inline, so it runs on the main thread after this
        // callback returns.
        MAIN_HANDLER.obtainMessage(MESSAGE_CLEAR, this).sendToTarget();
      }
    }
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
  }
}
