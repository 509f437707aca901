package config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.geometry.ShowPattern;
import app.overlay2.Logger;

import controller.ViewController;

import floatview.FloatLifecycleListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The floating-window library's overlay config (the library is not served): the tag the registry
 * keeps the window by, where it shows (type), the view, its gravity and offsets, and the
 * activities it is not shown over.
 */
public class OverlayConfig extends GameHelper {

    /** Hands the permission request to the app instead of the built-in fragment. */
    public interface PermissionCallback {
        void invoke(Activity activity, ViewController controller);
    }

    public String tag;
    public ShowPattern type = ShowPattern.APP;
    /** Whether the activity tracker shows and hides the window as activities resume. */
    public boolean enabled;
    /** Set when a denied system window was moved down to the app's own window. */
    public boolean scopeFallback;
    public Application application;
    public PermissionCallback permissionCallback;
    public Logger logger = new Logger(Logger.defaultTag);
    public View layoutView;
    /** Inflated into the window when no layoutView is given. */
    public int layoutId;
    /** Set on the window's view when it is made. */
    public View.OnClickListener clickListener;
    /** The window's size in pixels; 0 or less wraps the view. */
    public float width;
    public float height;
    /** Told when the window is attached, shown, hidden, detached and dismissed. */
    public FloatLifecycleListener listener;
    public int gravity;
    public float offsetX;
    public float offsetY;
    /** Activity classes the window is not shown over. */
    public final Set<Object> filters = new HashSet<>();

    /** The window's view: layoutView, else layoutId inflated once into parent's context. */
    public View createView(Context context, ViewGroup parent) {
        if (layoutView == null && layoutId != 0) {
            layoutView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        if (layoutView != null && clickListener != null) {
            layoutView.setOnClickListener(clickListener);
        }
        return layoutView;
    }

    public boolean isAllowedActivity(Class<?> cls) {
        return !filters.contains(cls);
    }

    /** {@link #type} under the name the permission result reads and sets it by. */
    public ShowPattern getScope() {
        return type;
    }

    public void setScope(ShowPattern scope) {
        this.type = scope;
    }

    public boolean getScopeFallback() {
        return scopeFallback;
    }

    public void setScopeFallback(boolean scopeFallback) {
        this.scopeFallback = scopeFallback;
    }
}
