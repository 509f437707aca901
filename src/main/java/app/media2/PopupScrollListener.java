/*
 * Runs on each scroll of the observed view tree and keeps two child views of a popup in step with
 * which side of its anchor the popup currently sits on. It does nothing while the popup's class is
 * in CrashGuard.ignoredClasses. Any Throwable goes to CrashGuard.reportException with that class,
 * which, when reporting is enabled, adds the class to the set and so turns this listener off for
 * later scrolls.
 */
package app.media2;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.fensatix.CrashGuard;

public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final com.facebook.login.widget.b5 loginButton;

    public PopupScrollListener(com.facebook.login.widget.b5 popup) {
        this.loginButton = popup;
    }

    @Override
    public final void onScrollChanged() {
        com.facebook.login.widget.b5 popup = this.loginButton;
        if (!CrashGuard.ignoredClasses.contains(com.facebook.login.widget.b5.class)) {
            try {
                com.facebook.login.widget.b5.b5_2 contentView;
                // Work is skipped when popup.n.get() returns null, or when the popup window is
                // missing or not showing.
                if (popup.n.get() != null) {
                    PopupWindow popupWindow = popup.bs;
                    if (popupWindow != null && popupWindow.isShowing()) {
                        // The two views swap with the popup's side of the anchor. INVISIBLE hides a
                        // view but keeps its space.
                        if (popupWindow.isAboveAnchor()) {
                            contentView = popup.a7;
                            // With a null a7 the views are left as they are.
                            if (contentView != null) {
                                contentView.n.setVisibility(android.view.View.INVISIBLE);
                                contentView.eG.setVisibility(android.view.View.VISIBLE);
                            }
                        } else {
                            contentView = popup.a7;
                            if (contentView != null) {
                                contentView.n.setVisibility(android.view.View.VISIBLE);
                                contentView.eG.setVisibility(android.view.View.INVISIBLE);
                            }
                        }
                    }
                }
            } catch (Throwable throwable) {
                CrashGuard.reportException(com.facebook.login.widget.b5.class, throwable);
            }
        }
    }
}
