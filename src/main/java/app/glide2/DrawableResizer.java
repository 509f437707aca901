/*
 * Reloads a bitmap through Glide at a smaller size when it is more than twice as large as the view
 * showing it. resizeDrawable takes the view's size from its laid-out, measured or layout-param
 * dimensions. It derives a target size that keeps the bitmap's aspect ratio, then submits a
 * high-priority request whose listener gets the target, the size and function1.
 */
package app.glide2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import app.text.AppUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.beltevik.lib.images.ImageUtils;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class DrawableResizer {
	public static boolean enabled = true;

	public static final void resizeDrawable(Drawable drawable, Target target, int positionValue, Function1 function1) {
		// If any of these checks fails, the method returns without loading anything.
		if (!enabled) return;
		if (positionValue <= 0) return;
		if (!(target instanceof ViewTarget)) return;
		if (!(drawable instanceof BitmapDrawable)) return;
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		ViewTarget authCallback = (ViewTarget) target;
		View view = authCallback.getView();
		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		int targetSize = 0;

		int leftAndRight = view.getPaddingLeft() + view.getPaddingRight();
		int viewWidth = 0;
		if (view.getWidth() > 0) {
			viewWidth = view.getWidth();
		} else if (view.getMeasuredWidth() > 0) {
			viewWidth = view.getMeasuredWidth();
		} else {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			// Layout params may hold the negative MATCH_PARENT or WRAP_CONTENT constants, which
			// gives a negative width and sends the code to the height branch.
			if (layoutParams != null) viewWidth = layoutParams.width;
		}
		int availableWidth = viewWidth - leftAndRight;

		int viewHeight = 0;
		if (view.getHeight() > 0) viewHeight = view.getHeight();
		else if (view.getMeasuredHeight() > 0) viewHeight = view.getMeasuredHeight();
		else {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			if (layoutParams != null) viewHeight = layoutParams.height;
		}

		int topAndBottom = view.getPaddingTop() + view.getPaddingBottom();
		

		Size targetSize2;

		// Only downscale when the bitmap is more than twice the size of the view.
		if (bitmapWidth > availableWidth * 2 || bitmapHeight > viewHeight * 2) {
			if (availableWidth > 0) {
				
				targetSize = OssUrlFormatter.roundToSize(availableWidth);
				// bitmapWidth is reused for the scaled height: if the rounded width were 400, a
				// 2000x1000 bitmap gives 400 / 2000 * 1000 = 200.
				bitmapWidth = (int) ((float) targetSize / bitmapWidth * bitmapHeight);

				targetSize2 = new Size(targetSize, bitmapWidth);
			} else {
				int availableHeight = viewHeight - topAndBottom;
				if (availableHeight > 0) {
					targetSize = OssUrlFormatter.roundToSize(availableHeight);
					bitmapWidth = (int) ((float) targetSize / bitmapHeight * bitmapWidth);

					targetSize2 = new Size(bitmapWidth, targetSize);
				} else {
					// A zero size marks that no usable view dimension exists, so the check below
					// returns without reloading.
					targetSize2 = new Size(0, 0);
				}
			}
		} else {
			targetSize2 = new Size(0, 0);
		}

		if (targetSize2.getWidth() == 0 || targetSize2.getHeight() == 0) return;

		try {
			Context callbackReference = view.getContext();
			// Skipped when the context is an Activity that has been destroyed.
			if (!(callbackReference instanceof Activity) || !((Activity) callbackReference).isDestroyed()) {
				// The listener keeps only a weak reference, so a pending load does not hold the
				// target in memory.
				WeakReference callbackReference2 = new WeakReference<>(target);
				
				RequestBuilder glideRequest = (RequestBuilder) ImageUtils.load(Glide.with(callbackReference), positionValue).override(targetSize2.getWidth(), targetSize2.getHeight());
				glideRequest = (RequestBuilder) glideRequest.priority(Priority.IMMEDIATE);
				glideRequest.listener(new ImageLoadListener(callbackReference2, positionValue, targetSize2, function1)).submit();
			}
		} catch (Exception e) {
			Log.e(AppUtils.decode("Ima$geR%esi&zer"), "resize: " + e.getMessage(), e);
		}
	}

}
