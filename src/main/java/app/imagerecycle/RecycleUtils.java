/*
 * Holds static state and helpers that free the images of hidden pages and detached views, and
 * handle them again when pages are shown. onPageShown and onPageHidden post RestoreGroupTask or
 * RecycleGroupTask to the main handler. Detached views are queued by ImageAttachListener and freed
 * in bulk by onTrimMemory. recycleImage is the single place an image is cleared: it requires an
 * ImageModelTag, clears the Glide request for the view and sets a recycled tag. The page callbacks
 * return early until initialized is true.
 */
package app.imagerecycle;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.device3.MemoryTrimmer;
import app.glide.GlideViewHelper;
import app.text.StringBuilderHelper;
import app.text.StringDecoder;

public final class RecycleUtils {
  public static final String TAG = StringDecoder.stripNoiseChars("Rec$ycl%eUt&ils");

  /**
   * enabled gates ImageAttachListener, while initialized gates the page callbacks.
   */
  public static boolean enabled = false;

  public static boolean initialized = false;

  /**
   * This is the detach policy read by ImageAttachListener: 3 recycles immediately, 1 recycles
   * immediately only under low memory, and 1 or 2 otherwise queue the view.
   */
  public static int recycleMode = -1;

  public static ImageAttachListener attachListener;

  /**
   * Weak references to hidden pages. The list is replaced by a filtered copy once it passes 100
   * entries, which is why it is not final.
   */
  public static ArrayList<WeakReference<ViewGroup>> pageViews = new ArrayList<>();

  /**
   * Filled when views detach, pruned when they reattach, and emptied in full by
   * recycleDetachedImages.
   */
  public static final ArrayList<WeakReference<ImageView>> detachedImageViews = new ArrayList<>();

  public static int recycledCount = 0;

  /**
   * Both page callbacks synchronize on the class, so pageViews is never changed by the two at
   * once.
   */
  public static synchronized void onPageShown(ViewGroup viewGroup) {
    if (!initialized) {
      return;
    }
    if (MemoryTrimmer.isEnabled()) {
      Log.d(TAG, StringDecoder.stripNoiseChars("onP$age%Sho&wn:") + viewGroup);
    }
    RestoreGroupTask restoreGroupTask = new RestoreGroupTask(viewGroup);
    // The restore runs later on the main thread and acts only if the group was tagged as recycled.
    MemoryTrimmer.mainHandler.getValue().post(restoreGroupTask);
    // The loop breaks right after removing, which avoids a ConcurrentModificationException.
    for (WeakReference<ViewGroup> weakRef : pageViews) {
      if (weakRef.get() != viewGroup) {
        continue;
      }
      pageViews.remove(weakRef);
      break;
    }
  }

  public static synchronized void onPageHidden(final ViewGroup viewGroup) {
    if (!initialized) {
      return;
    }
    if (MemoryTrimmer.isEnabled()) {
      Log.d(TAG, StringDecoder.stripNoiseChars("onP$age%Hid&den':") + viewGroup);
    }
    // Under low memory the page is recycled immediately and is not added to pageViews.
    if (MemoryTrimmer.lowMemory) {
      RecycleGroupTask recycleGroupTask = new RecycleGroupTask(viewGroup);
      MemoryTrimmer.mainHandler.getValue().post(recycleGroupTask);
      return;
    }
    // Repeated hides of the same group add only one entry.
    boolean isPresent = false;
    for (WeakReference<ViewGroup> ref : pageViews) {
      if (ref.get() == viewGroup) {
        isPresent = true;
        break;
      }
    }
    if (isPresent) {
      return;
    }
    pageViews.add(new WeakReference<>(viewGroup));
    // Drop cleared references once the list grows large.
    if (pageViews.size() > 100) {
      final ArrayList<WeakReference<ViewGroup>> tmpList = new ArrayList<>();
      for (WeakReference<ViewGroup> ref : pageViews) {
        ViewGroup vg = ref.get();
        if (vg != null) {
          tmpList.add(ref);
        }
      }
      pageViews = tmpList;
    }
  }

  /**
   * Walks the tree depth-first and handles each image view that is attached; detached ones are
   * handled by ImageAttachListener when they attach.
   */
  public static void restoreViewGroup(ViewGroup root) {
    if (root == null) {
      return;
    }
    int childCount = root.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = root.getChildAt(i);
      if (child == null) {
        continue;
      }
      if (child instanceof ViewGroup) {
        restoreViewGroup((ViewGroup) child);
        continue;
      }
      if (child instanceof ImageView && child.isAttachedToWindow()) {
        ImageView imageView = (ImageView) child;
        restoreImageTag(imageView);
      }
    }
  }

  /**
   * Logs the stored model tag when MemoryTrimmer logging is on, then checks its type and the
   * recycled flag set by recycleImage.
   */
  public static void restoreImageTag(ImageView imageView) {
    final Object dataTag = imageView.getTag(R.id.s_img_model);
    if (MemoryTrimmer.isEnabled()) {
      Log.i(StringDecoder.stripNoiseChars("Ima$geR%ecy&cle'Uti(ls"),
          "recovery data:" + dataTag + ", view:" + imageView);
    }
    if (dataTag != null && (dataTag instanceof ImageModelTag)) {
      Object isRecycledTag = imageView.getTag(R.id.s_img_recycled);
      if (isRecycledTag != null && (isRecycledTag instanceof Boolean) && (Boolean) isRecycledTag ) {
        ImageModelTag modelTag = (ImageModelTag) dataTag;
      }
    } else if (dataTag != null && (dataTag instanceof ImageDrawableTag)) {
      ImageDrawableTag drawableTag = (ImageDrawableTag) dataTag;
    }
  }

  /**
   * Performs the same depth-first walk as restoreViewGroup, calling recycleImage on each attached
   * image view.
   */
  public static void recycleViewGroup(ViewGroup viewGroup) {
    if (viewGroup == null) {
      return;
    }
    int itemCount = viewGroup.getChildCount();
    for (int i = 0; i < itemCount; i++) {
      View item = viewGroup.getChildAt(i);
      if (item == null) {
        continue;
      }
      if (item instanceof ViewGroup) {
        recycleViewGroup((ViewGroup) item);
      } else if (item instanceof ImageView && item.isAttachedToWindow()) {
        ImageView iv = (ImageView) item;
        recycleImage(iv);
      }
    }
  }

  /**
   * Returns true only when the view has a drawable and an ImageModelTag; views tagged with
   * ImageDrawableTag or anything else keep their drawable.
   */
  public static boolean recycleImage(ImageView imageView) {
    boolean recycled = false;
    Drawable d = imageView.getDrawable();
    if (d != null) {
      Object modelTag = imageView.getTag(R.id.s_img_model);
      if (modelTag != null && (modelTag instanceof ImageDrawableTag)) {
        ImageDrawableTag drawableTag = (ImageDrawableTag) modelTag;
      }
      if (modelTag != null && (modelTag instanceof ImageModelTag)) {
        final ImageModelTag modelTagImpl = (ImageModelTag) modelTag;
        if (MemoryTrimmer.isEnabled()) {
          Log.i(StringDecoder.stripNoiseChars("Ima$geR%ecy&cle'Uti(ls"), "recycle data:" + modelTag);
        }
        // The request manager found for the view is preferred. Otherwise one is taken from the
        // Activity behind the context, or from the application context.
        final RequestManager requestManager = GlideViewHelper.findRequestManager(imageView);
        if (requestManager != null) {
          requestManager.clear(imageView);
        } else {
          Context context = imageView.getContext();
          Activity stackActivity = null;
          if (context instanceof Activity) {
            stackActivity = (Activity) context;
          }
          if (stackActivity == null) {
            // Unwrap the context until an Activity is reached.
            Context current = imageView.getContext();
            // Each step moves to the wrapper's base context and stops at the first Activity; a
            // context that is not a wrapper ends the loop without one.
            while (current instanceof ContextWrapper && !(
                current instanceof Activity)) {
              current = ((ContextWrapper) current).getBaseContext();
            }
            if (current instanceof Activity) {
              stackActivity = (Activity) current;
            }
          }
          if (stackActivity != null) {
            // For a destroyed Activity the request is not cleared, but the drawable is still
            // dropped below.
            if (!stackActivity.isDestroyed()) {
              RequestManager rm = Glide.with(stackActivity.getApplicationContext());
              rm.clear(imageView);
            }
          } else {
            Context context2 = imageView.getContext();
            if (context2 != null) {
              Context applicationContext = context2.getApplicationContext();
              if (applicationContext != null) {
                RequestManager rm = Glide
                  .with(applicationContext);
                rm.clear(imageView);
              }
            }
          }
        }
        // Dropping the drawable releases the view's hold on the image, and the recycled tag
        // records that the view was freed.
        imageView.setImageDrawable(null);
        imageView.setTag(R.id.s_img_recycled, true);
        recycled = true;
      } else if (MemoryTrimmer.isEnabled()) {
        Log.i(StringDecoder.stripNoiseChars("Ima$geR%ecy&cle'Uti(ls"),
            "recycle data:" + modelTag + ", return");
      }
    }
    if (recycled) {
      // A running count across all calls, used only in the log line.
      recycledCount++;
      if (MemoryTrimmer.isEnabled()) {
        Log.d(TAG,
            StringDecoder.stripNoiseChars("rec$ycl%e:") + recycledCount + StringDecoder.stripNoiseChars(", ")
                + imageView.toString());
      }
    }
    return recycled;
  }

  /**
   * Level 5 clears the low-memory flag and returns. Only levels 15, 60 and 80 free the queued
   * views; any other level, such as 10, only logs.
   */
  public static void onTrimMemory(int level) {
    if (MemoryTrimmer.isEnabled()) {
      String message = StringBuilderHelper.appendAndBuild("onT$rim%Mem&ory':", new StringBuilder(), level);
      Log.d(TAG, message);
    }
    if (level == 5) {
      MemoryTrimmer.lowMemory = false;
      return;
    }
    if (level == 80 || level == 15 || level == 60) {
      recycleDetachedImages();
    }
  }

  /**
   * Frees each queued view that is still alive and counts the successes. The queue is then emptied
   * whatever the outcome, so a view skipped for lacking an ImageModelTag is not retried.
   */
  public static void recycleDetachedImages() {
    if (detachedImageViews.isEmpty()) {
      return;
    }
    if (MemoryTrimmer.isEnabled()) {
      Log.d(TAG, StringDecoder.stripNoiseChars("rec$ycl%eAl&lDe'tac(hIm)age*Vie+ws!"));
    }
    int count = 0;
    for (WeakReference<ImageView> imageView : detachedImageViews) {
      ImageView imageViewImpl = imageView.get();
      if (imageViewImpl != null && recycleImage(imageViewImpl)) {
        count++;
      }
    }
    if (MemoryTrimmer.isEnabled()) {
      Log.d(TAG, StringDecoder.stripNoiseChars("rec$ycl%eAl&lDe'tac(hIm)age*Vie+ws ,end-:") + count);
    }
    detachedImageViews.clear();
  }
}
