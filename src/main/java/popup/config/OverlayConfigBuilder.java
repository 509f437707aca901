package popup.config;

import android.app.Application;
import android.view.Gravity;
import android.view.View;

import app.geometry.Anchor;
import app.geometry.GameMode;
import app.geometry.ShowPattern;

import config.OverlayConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * The floating-window library's config builder (the library is not served) under the name the
 * live highlight builds by: build() gives the overlay config the registry creates the window from.
 * The drag, mode, animation and back-press switches are kept as set: this library neither drags
 * nor animates, and the window is not dismissed by back.
 */
public final class OverlayConfigBuilder {
    public float width;
    public float height;
    public ShowPattern type = ShowPattern.APP;
    public Application application;
    public View layoutView;
    public int layoutId;
    public boolean needRootView;
    public final Set<Class<?>> filterActivities = new HashSet<>();
    public boolean filterEnabled;
    public Anchor gravity;
    public int layoutGravity;
    public boolean dragEnabled;
    public GameMode mode;
    public String tag;
    public boolean hasInvokeViewListener;
    public View.OnClickListener invokeViewListener;
    public long animDuration;
    public boolean dismissOnBack;

    /** Sets the window's gravity from the anchor side. */
    public void alignGravity() {
        if (gravity == null) {
            return;
        }
        switch (gravity) {
            case RIGHT_OR_TOP:
                layoutGravity = Gravity.END | Gravity.TOP;
                break;
            case RIGHT_OR_BOTTOM:
                layoutGravity = Gravity.END | Gravity.BOTTOM;
                break;
            case LEFT_OR_BOTTOM:
                layoutGravity = Gravity.START | Gravity.BOTTOM;
                break;
        }
    }

    /** Applies the mode; the only mode is Normal, so nothing changes. */
    public void applyMode() {
    }

    public OverlayConfig build() {
        OverlayConfig config = new OverlayConfig();
        config.tag = tag;
        config.type = type;
        config.application = application;
        config.width = width;
        config.height = height;
        config.layoutView = layoutView;
        config.layoutId = layoutId;
        config.gravity = layoutGravity;
        if (filterEnabled) {
            config.filters.addAll(filterActivities);
        }
        config.enabled = filterEnabled;
        if (hasInvokeViewListener) {
            config.clickListener = invokeViewListener;
        }
        return config;
    }
}
