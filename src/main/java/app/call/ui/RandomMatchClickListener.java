package app.call.ui;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.opensource.svgaplayer.SVGAImageView;

// Starts the random match flow; the view stays unclickable for a short time to block double taps.
public final class RandomMatchClickListener implements View.OnClickListener {
    public final View view;
    public final ImageWallFragment2 fragment;

    public RandomMatchClickListener(SVGAImageView sVGAImageView, ImageWallFragment2 imageWallFragment2) {
        this.view = sVGAImageView;
        this.fragment = imageWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        View view1 = this.view;
        // Disables the captured view; the clicked view argument is unused.
        view1.setClickable(false);
        // Set before the launch, so the scene has already changed when the launched block starts.
        this.fragment.eventScene = EventScene.RandomMatch;
        ImageWallFragment2 imageWallFragment20 = this.fragment;
        kii.dq_2.aM(androidx.lifecycle.LifecycleKt.getCoroutineScope(imageWallFragment20.getLifecycle()), null, null, new TabAnimationCoroutine(true, imageWallFragment20, null), 3);
        // The 600 ms lockout starts at once, not when the launched block ends.
        view1.postDelayed(new RandomMatchClickRunnable(view1), 600L);
    }
}
