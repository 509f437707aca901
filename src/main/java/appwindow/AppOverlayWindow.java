package appwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.animation.AppUtil;
import app.registry.OverlayRegistry;
import app.view2.ViewContainer;

import base.OverlayBase;

import config.GameHelper;
import config.OverlayConfig;

import controller.ViewController;

import java.lang.ref.Reference;

/**
 * The floating-window library's in-app window (the library is not served): adds the config's view
 * to the current activity's content, placed by gravity and offsets. No dragging, no animation.
 */
public class AppOverlayWindow extends OverlayBase {

    public AppOverlayWindow(OverlayConfig config) {
        super(config);
    }

    @Override
    public ViewController createController(GameHelper config) {
        return new AppController((OverlayConfig) config);
    }

    /** Also drops the registry's entry for the tag while it is still this window, as the system window does. */
    @Override
    public void dismiss() {
        super.dismiss();
        String tag = ((OverlayConfig) config).tag;
        if (OverlayRegistry.instances.get(tag) == this) {
            OverlayRegistry.instances.remove(tag);
        }
    }

    static final class AppController implements ViewController<OverlayConfig> {
        final OverlayConfig config;
        FrameLayout container;

        AppController(OverlayConfig config) {
            this.config = config;
        }

        @Override
        public boolean prepare() {
            Reference activityRef = AppUtil.contextRef;
            Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
            if (activity == null) {
                return false;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (config.createView(activity, content) == null) {
                return false;
            }
            if (container != null && container.getParent() == content) {
                return true;
            }
            reset();
            View child = config.layoutView;
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            container = new FrameLayout(activity);
            container.addView(child);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    config.width > 0 ? (int) config.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    config.height > 0 ? (int) config.height : ViewGroup.LayoutParams.WRAP_CONTENT,
                    config.gravity != 0 ? config.gravity : Gravity.TOP | Gravity.START);
            container.setTranslationX(config.offsetX);
            container.setTranslationY(config.offsetY);
            container.setVisibility(View.GONE);
            content.addView(container, params);
            if (config.listener != null) {
                config.listener.onAttach();
            }
            return true;
        }

        @Override
        public void show() {
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void hide() {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }

        @Override
        public Boolean isVisible() {
            return container != null && container.isAttachedToWindow() && container.getVisibility() == View.VISIBLE;
        }

        @Override
        public ViewContainer getContainer() {
            final FrameLayout view = container;
            if (view == null) {
                return null;
            }
            return new ViewContainer() {
                @Override
                public View getChildView() {
                    return config.layoutView;
                }

                @Override
                public FrameLayout getContainerView() {
                    return view;
                }
            };
        }

        @Override
        public void reset() {
            hide();
            if (container != null && container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
                if (config.listener != null) {
                    config.listener.onDetach();
                }
            }
            container = null;
        }
    }
}
