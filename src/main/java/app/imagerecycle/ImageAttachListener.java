/*
 * Tracks image views as they leave and rejoin the window, following the static settings in
 * RecycleUtils. On detach, mode 3 frees the image at once. Mode 1 frees it at once only under low
 * memory; otherwise modes 1 and 2 queue a weak reference for later trimming. Any other mode,
 * including the default -1, does nothing. On attach, the view's tag is restored and its queued
 * reference, if any, is removed so a later trim does not clear a visible image.
 */
package app.imagerecycle;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import app.device3.MemoryTrimmer;
import app.text.StringDecoder;

public final class ImageAttachListener implements View.OnAttachStateChangeListener {
  @Override
  public final void onViewAttachedToWindow(View v) {
    try {
      if (!RecycleUtils.enabled) {
        return;
      }
      if (v instanceof ImageView) {
        final ImageView imageView = (ImageView) v;
        RecycleUtils.restoreImageTag(imageView);
        if (!RecycleUtils.detachedImageViews.isEmpty()) {
          for (WeakReference<ImageView> weakRef : RecycleUtils.detachedImageViews) {
            // The loop breaks right after removing, which keeps the for-each from hitting a
            // ConcurrentModificationException.
            if (weakRef.get() == imageView) {
              RecycleUtils.detachedImageViews.remove(weakRef);
              break;
            }
          }
        }
      }
    } catch (Exception e) {
      Log.e(RecycleUtils.TAG, StringDecoder.stripNoiseChars("onV$iew%Att&ach'edT(oWi)ndo*w, +e:") + e.getMessage(), e);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    try {
      if (!RecycleUtils.enabled) {
        return;
      }
      if (v instanceof ImageView) {
        final ImageView imageView = (ImageView) v;
        int recycleMode = RecycleUtils.recycleMode;
        if (recycleMode == 3) {
          RecycleUtils.recycleImage(imageView);
        } else if (recycleMode == 1 || recycleMode == 2) {
          if (MemoryTrimmer.lowMemory && RecycleUtils.recycleMode == 1) {
            RecycleUtils.recycleImage(imageView);
          } else {
            RecycleUtils.detachedImageViews.add(new WeakReference<ImageView>(imageView));
          }
        }
      }
    } catch (Exception e) {
      Log.e(RecycleUtils.TAG, StringDecoder.stripNoiseChars("onV$iew%Det&ach'edF(rom)Win*dow+, e,:") +
          e.getMessage(), e);
    }
  }
}
