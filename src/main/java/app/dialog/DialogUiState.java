/*
 * Holds a permission dialog, its view binding and a BackgroundPermissionDialog, and works out
 * which views show and whether the dialog can be cancelled. refresh reads the overlay and
 * background permission states. It then calls applyCancelState, which hides or shows the close
 * icon and locks or unlocks both kinds of cancellation together. Persistent mode is read once when
 * the object is built. After the binding is updated, refresh always tells listener to update its
 * own views.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.tasks.ChatHelper;
import app.device.DeviceRom;
import app.files.FileUtils;
import app.ui.binding.DialogBaseBinding2;
import app.ui2.LtrDialog;
import app.util3.OverlayPermissionChecker;
import app.util3.PermissionState;
import app.util3.UidVerifier;

public final class DialogUiState {
    public LtrDialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogBaseBinding2 binding;
    public BackgroundPermissionDialog listener;
    /**
     * Fixed for the life of this object, so a later change in the mode is only seen by a new
     * DialogUiState.
     */
    public final boolean isPersistent = PermissionDialogs2.isPersistentMode();

    /**
     * Passing true locks the dialog: the icon is hidden and neither outside taps nor back can
     * cancel it; false reverses all three. A null icon or dialog is skipped, so this can run
     * before the dialog exists.
     */
    public final void applyCancelState(ImageView imageView, boolean z) {
        if (z) {
            if (imageView != null) {
                imageView.setVisibility(android.view.View.GONE);
            }
            LtrDialog ltrDialog = this.dialog;
            if (ltrDialog != null) {
                ltrDialog.setCanceledOnTouchOutside(false);
            }
            LtrDialog ltrDialog2 = this.dialog;
            if (ltrDialog2 != null) {
                ltrDialog2.setCancelable(false);
                return;
            }
            return;
        }
        if (imageView != null) {
            imageView.setVisibility(android.view.View.VISIBLE);
        }
        LtrDialog ltrDialog3 = this.dialog;
        if (ltrDialog3 != null) {
            ltrDialog3.setCanceledOnTouchOutside(true);
        }
        LtrDialog ltrDialog4 = this.dialog;
        if (ltrDialog4 != null) {
            ltrDialog4.setCancelable(true);
        }
    }

    public final void refresh() {
        DialogBaseBinding2 dialogBaseBinding2 = this.binding;
        // Without a binding, only the listener below is updated.
        if (dialogBaseBinding2 != null) {
            boolean needsOverlayPermission = OverlayPermissionChecker.needsOverlayPermission();
            // The subtitle is VISIBLE only while overlay permission is still needed, and GONE
            // otherwise.
            dialogBaseBinding2.tvSubtitle.setVisibility(needsOverlayPermission ? android.view.View.VISIBLE : android.view.View.GONE);
            boolean z = this.isPersistent;
            ImageView imageView = dialogBaseBinding2.ivIcon;
            TextView textView = dialogBaseBinding2.tvTitle;
            if (z) {
                // Unless the device is detected as Xiaomi, a persistent dialog hides its title and
                // stays locked.
                if (!DeviceRom.isXiaomi() && !DeviceRom.isXiaomi()) {
                    textView.setVisibility(android.view.View.GONE);
                    applyCancelState(imageView, true);
                } else {
                    PermissionState backgroundPermissionState = FileUtils.getBackgroundPermissionState();
                    PermissionState permissionState = PermissionState.Ignored;
                    // The title is shown and enabled when either the background or the overlay
                    // state is Ignored; for example, background Ignored with overlay in any other
                    // state gives z4 = true.
                    boolean z2 = backgroundPermissionState == permissionState;
                    boolean z3 = ChatHelper.checkOverlayPermission() == permissionState;
                    boolean z4 = z2 || z3;
                    textView.setEnabled(z4);
                    textView.setVisibility(z4 ? android.view.View.VISIBLE : android.view.View.GONE);
                    // The dialog unlocks only when the uid check fails and no overlay permission
                    // is needed; either condition alone keeps it locked.
                    if (!UidVerifier.isCurrentUser() && !needsOverlayPermission) {
                        applyCancelState(imageView, false);
                    } else {
                        applyCancelState(imageView, true);
                    }
                }
            } else {
                // Non-persistent mode ends unlocked: the title is hidden, and
                // applyCancelState(false) shows the icon and enables both kinds of cancellation.
                LtrDialog ltrDialog = this.dialog;
                if (ltrDialog != null) {
                    ltrDialog.setCanceledOnTouchOutside(false);
                }
                textView.setVisibility(android.view.View.GONE);
                applyCancelState(imageView, false);
            }
        }
        BackgroundPermissionDialog backgroundPermissionDialog = this.listener;
        if (backgroundPermissionDialog != null) {
            backgroundPermissionDialog.updateViews();
        }
    }
}
