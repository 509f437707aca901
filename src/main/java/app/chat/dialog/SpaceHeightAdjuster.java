/*
 * Resizes the view's space child once, after a layout pass, so the space takes the view's height
 * minus 540dp.
 */
package app.chat.dialog;

import android.view.View;
import android.view.ViewGroup;

import app.diagnostics.AppUtilsKt;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class SpaceHeightAdjuster implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top,
                               int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes this run once per registration, even though setting
        // new layout params requests another layout.
        view.removeOnLayoutChangeListener(this);
        // For example, a 2000px-high view on a density-3 screen gives 2000 - 1620 = 380px.
        int spaceHeight = view.getHeight() - AppUtilsKt.dpToPx(540);
        View space = view.findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        if (layoutParams == null) {
            throw new NullPointerException(AppUtils.stripNoiseChars("nul$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2vie3w.V4iew5Gro6up.7Lay8out9Par:ams"));
        }

        layoutParams.height = spaceHeight;
        space.setLayoutParams(layoutParams);
    }
}
