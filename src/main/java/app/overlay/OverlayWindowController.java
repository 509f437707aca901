/*
 * Owns the system-level overlay view for one SystemOverlayWindow. prepare builds an
 * FxSystemContainerView once overlay permission is granted, show adds it to the window manager and
 * makes it visible, hide sets it GONE, and reset detaches it and stops lifecycle tracking. When
 * config.enabled is set, an ActivityLifecycleTracker is registered with the application, so
 * resumes of allowed activities drive show and hide. Missing permission goes through
 * requestOverlayPermission, which shows the owner directly, hands off to
 * config.permissionCallback, or attaches a tagged fragment whose result goes to a
 * PermissionResultHandler. prepare must succeed before show has any effect.
 */
package app.overlay;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.b5;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.animation.AppUtil;
import app.geometry.ShowPattern;
import app.overlay2.LegacyOverlayPermissionFragment;
import app.overlay2.OverlayCallback;
import app.overlay2.OverlayPermissionFragment;
import text.StringDecoder;
import app.view2.ViewContainer;

import config.OverlayConfig;

import controller.ViewController;

import chat.streammet.videocall.floatingx.view.FxSystemContainerView;

import java.lang.ref.Reference;

public final class OverlayWindowController implements ViewController<OverlayConfig> {

    public final OverlayConfig config;
    /**
     * Shown directly by requestOverlayPermission when permission is already granted.
     */
    public final SystemOverlayWindow owner;

    /**
     * Null until prepare succeeds; hide, isVisible and show each treat null as nothing to do.
     */
    public FxSystemContainerView container;
    /**
     * Obtained from the application's system services in prepare and used by show and reset.
     */
    public WindowManager windowManager;

    /**
     * Non-null only while registered with the application; reset unregisters and clears it so
     * prepare can register a fresh one.
     */
    public ActivityLifecycleTracker lifecycleCallbacks;


    public OverlayWindowController(
            OverlayConfig config,
            SystemOverlayWindow owner) {
        super();

        this.config = config;
        this.owner = owner;

        // In a new instance the field is still null here, so registration depends on
        // config.enabled alone.
        if (config.enabled && lifecycleCallbacks == null) {
            ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(config, this);
            lifecycleCallbacks = tracker;

            config.application.registerActivityLifecycleCallbacks(tracker);
        }
    }

    /** The window this controller drives, under the name the permission result reads it by. */
    public SystemOverlayWindow getWindow() {
        return owner;
    }

    @Override
    public boolean prepare() {
        OverlayConfig config = this.config;

        // Same guard as the constructor, so tracking is restored after reset has cleared the
        // tracker.
        if (config.enabled && lifecycleCallbacks == null) {
            ActivityLifecycleTracker lifecycleCallbacks = new ActivityLifecycleTracker(config, OverlayWindowController.this);
            this.lifecycleCallbacks = lifecycleCallbacks;

            config.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // Needs a live activity from AppUtil.contextRef. If the reference is absent or cleared,
        // prepare returns false and creates nothing.
        Reference activityRef = AppUtil.contextRef;
        Activity context;
        if (activityRef != null) {
            context = (Activity) activityRef.get();
        } else {
            context = null;
        }
        if (context == null) {
            return false;
        }

        // The container is built only once; later calls skip straight to returning true.
        if (container == null) {
            // Without permission, the request is started and prepare reports failure, so a later
            // call is needed to build the container.
            if (!Settings.canDrawOverlays(context)) {
                requestOverlayPermission(context);
                return false;
            } else {
                Object service = config.application.getSystemService(StringDecoder.stripNoiseChars("win$dow"));
                windowManager = (WindowManager) service;

                FxSystemContainerView container = new FxSystemContainerView(config, windowManager, config.application);
                this.container = container;

                container.initView();
            }
        }

        return true;
    }

    @Override
    public void hide() {
        View view = container;
        if (view == null) {
            return;
        }

        view.setVisibility(View.GONE);
    }

    @Override
    public Boolean isVisible() {
        View container = this.container;
        if (container == null) {
            return false;
        } else if (container.getWindowToken() != null && container.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * Returns early when permission is already granted (the window is shown), when a custom
     * permissionCallback is set (it takes over), or when the container is already visible.
     */
    public void requestOverlayPermission(Activity activity) {
        OverlayConfig config = this.config;

        if (Settings.canDrawOverlays(activity)) {
            owner.show();
            return;
        }

        if (config.permissionCallback != null) {
            config.permissionCallback.invoke(activity, OverlayWindowController.this);
            return;
        }

        // Captured before the early returns so the result handler learns whether the pattern was
        // SYSTEM_AUTO.
        boolean openAsGlobal = this.config.type == ShowPattern.SYSTEM_AUTO;
        if (isVisible()) {
            return;
        }

        config.logger.debug(StringDecoder.stripNoiseChars("tag$:[") + config.tag + StringDecoder.stripNoiseChars("] r$equ%est&Per'mis(sio)n s*tar+t--,-->"));

        if (Settings.canDrawOverlays(activity)) {
            owner.show();
            return;
        }

        OverlayCallback fragment = null;
        // A FragmentActivity uses the support fragment manager, and any other Activity uses the
        // platform one. Both look up the same tag first, so repeated requests reuse one fragment
        // instead of adding duplicates.
        if (activity instanceof FragmentActivity) {
            FragmentActivity supportActivity = (FragmentActivity) activity;
            String tag = StringDecoder.stripNoiseChars("FxP$erm%iss&ion'Fra(gme)nt");

            Fragment existing = supportActivity.getSupportFragmentManager().findFragmentByTag(tag);
            if (existing == null) {
                existing = new OverlayPermissionFragment();
                FragmentManager fm = supportActivity.getSupportFragmentManager();
                fm.getClass();

                b5 transaction = new b5(fm);
                transaction.doAddOp(0, existing, tag, 1);
                transaction.eG(true, true);

                // Running pending transactions at once attaches the new fragment before onResult
                // is called on it below.
                supportActivity.getSupportFragmentManager().executePendingTransactions();
            }
            if (existing instanceof OverlayCallback) {
                fragment = (OverlayCallback) existing;
            }
        } else {
            String tag = StringDecoder.stripNoiseChars("FxP$erm%iss&ion'Fra(gme)nt");
            android.app.Fragment existing = activity.getFragmentManager().findFragmentByTag(tag);
            if (existing == null) {
                existing = new LegacyOverlayPermissionFragment();

                // commitAllowingStateLoss lets the add proceed even after the activity's state has
                // been saved.
                activity.getFragmentManager().beginTransaction().add(existing, tag).commitAllowingStateLoss();
                activity.getFragmentManager().executePendingTransactions();
            }
            if (existing instanceof OverlayCallback) {
                fragment = (OverlayCallback) existing;
            }
        }

        // Stays null if the fragment found under the tag does not implement OverlayCallback, and
        // then no result handler is installed.
        OverlayCallback callback = fragment;
        if (callback != null) {
            String tag = config.tag;
            PermissionResultHandler resultHandler = new PermissionResultHandler(OverlayWindowController.this, openAsGlobal);
            callback.onResult(tag, resultHandler);
        }
    }

    @Override
    public ViewContainer getContainer() {
        return container;
    }

    @Override
    public void reset() {
        WindowManager target;

        // Hides first, then detaches the view. removeViewImmediate throws IllegalArgumentException
        // for a view that is not attached, which is caught and printed so reset continues.
        hide();

        target = windowManager;
        if (target != null) {
            try {
                target.removeViewImmediate(container);
            } catch (IllegalArgumentException error) {
                error.printStackTrace();
            }
        }

        Reference activityRef = AppUtil.contextRef;
        Activity activity;
        if (activityRef != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        // Removes the permission fragment only from an activity that is still reachable through
        // the reference.
        if (activity != null) {
            AppUtil.removePermissionFragment(activity, config.logger);
        }

        // Once cleared, the next prepare on an enabled config registers a new tracker.
        config.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        this.lifecycleCallbacks = null;
    }

    @Override
    public void show() {
        View view = container;

        WindowManager windowManager = this.windowManager;
        if (windowManager == null || view == null) {
            return;
        }

        try {
            // Adds the view only while it has no window token, so repeated show calls never add it
            // twice. A failure is printed, and visibility is still set afterwards.
            if (view.getWindowToken() == null) {
                WindowManager.LayoutParams layoutParams = container.layoutParams;
                windowManager.addView(container, layoutParams != null ? layoutParams : null);
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }

        view.setVisibility(View.VISIBLE);
    }
}
