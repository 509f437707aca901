package app.floatbuilder;

import android.app.Application;
import android.view.Gravity;
import android.view.View;

import app.geometry.Anchor;
import app.geometry.GameMode;
import app.geometry.ShowPattern;

import config.OverlayConfig;

import floatview.FloatLifecycleListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The floating-window library's builder (the library is not served) under the name the live
 * room's mini window builds by: build() gives the overlay config the registry creates the window
 * from. Dragging, edge snapping, shadow and animation switches are kept as set: this library
 * neither drags nor animates.
 */
public final class FloatWindow {

    public static final class Builder {
        public float offsetX;
        public float offsetY;
        public ShowPattern showPattern = ShowPattern.APP;
        public Application application;
        public int gravity;
        public View layoutView;
        public boolean draggable;
        public final Set<Object> filters = new HashSet<>();
        public boolean attachToEdge;
        public Anchor anchor;
        public boolean showAnimation;
        public GameMode mode;
        public FloatLifecycleListener attachListener;
        public boolean clickable;
        public View.OnClickListener clickListener;
        public long animationDuration;
        public boolean hasShadow;
        public String tag;

        /** Sets the gravity from the anchor side. */
        public void applyAnchor() {
            if (anchor == null) {
                return;
            }
            switch (anchor) {
                case RIGHT_OR_TOP:
                    gravity = Gravity.END | Gravity.TOP;
                    break;
                case RIGHT_OR_BOTTOM:
                    gravity = Gravity.END | Gravity.BOTTOM;
                    break;
                case LEFT_OR_BOTTOM:
                    gravity = Gravity.START | Gravity.BOTTOM;
                    break;
            }
        }

        public OverlayConfig build() {
            OverlayConfig config = new OverlayConfig();
            config.tag = tag;
            config.type = showPattern;
            config.application = application;
            config.gravity = gravity;
            config.layoutView = layoutView;
            config.offsetX = offsetX;
            config.offsetY = offsetY;
            config.filters.addAll(filters);
            config.listener = attachListener;
            config.enabled = !filters.isEmpty();
            if (clickable) {
                config.clickListener = clickListener;
            }
            return config;
        }
    }
}
