/*
 * Clears the host ApplyMicController's pendingRequest each time the dialog it listens to is
 * dismissed, so no stale request outlives the dialog.
 */
package app.live.mic2;

import android.content.DialogInterface;

public final class DismissClearListener implements DialogInterface.OnDismissListener {
    public final ApplyMicController host;

    public DismissClearListener(ApplyMicController applyMicController) {
        this.host = applyMicController;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.host.pendingRequest = null;
    }
}
