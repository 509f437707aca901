/*
 * Detach listener that clears any animation on a view once it leaves its window, then unregisters
 * itself so it fires once per registration.
 */
package app.util3;

import android.view.View;

public final class AttachCleanupListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.clearAnimation();
        view.removeOnAttachStateChangeListener(this);
    }
}
