package chat.streammet.videocall.floatingx.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.view2.ViewContainer;

import config.OverlayConfig;

/**
 * The floating-window library's system-overlay container (the library is not served): holds the
 * config's view and the window parameters that place it by gravity and offsets. No dragging.
 */
public class FxSystemContainerView extends FrameLayout implements ViewContainer {

    public final OverlayConfig config;
    public final WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public FxSystemContainerView(OverlayConfig config, WindowManager windowManager, Context context) {
        super(context);
        this.config = config;
        this.windowManager = windowManager;
    }

    public void initView() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                config.width > 0 ? (int) config.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                config.height > 0 ? (int) config.height : ViewGroup.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = config.gravity != 0 ? config.gravity : Gravity.TOP | Gravity.START;
        params.x = (int) config.offsetX;
        params.y = (int) config.offsetY;
        layoutParams = params;

        View child = config.createView(getContext(), this);
        if (child != null) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (config.listener != null) {
            config.listener.onAttach();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (config.listener != null) {
            config.listener.onDetach();
        }
    }

    @Override
    public View getChildView() {
        return config.layoutView;
    }

    @Override
    public FrameLayout getContainerView() {
        return this;
    }
}
