/*
 * Handles each DiamondGuideNotify taken from a flow, but only while the ImageWallFragment is
 * visible. In that case it replaces any dialog the fragment holds with a newly built blue diamond
 * guide dialog, shows it, and clears the hub's last stored event.
 */
package app.call.ui;

import android.app.Dialog;

import app.event2.BlueDiamondEventHub;
import app.notify5.DiamondGuideNotify;
import app.ui.listeners.BlueDiamondGuideDialog;

import kotlinx.coroutines.flow.FlowCollector;

public final class DialogFlowCollector<T> implements FlowCollector {
    public final ImageWallFragment fragment;

    public DialogFlowCollector(ImageWallFragment imageWallFragment) {
        this.fragment = imageWallFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        DiamondGuideNotify diamondGuideNotify = (DiamondGuideNotify) obj;
        int initialIndex = ImageWallFragment.INITIAL_INDEX;
        ImageWallFragment imageWallFragment = this.fragment;
        // When the fragment is not visible, the event is dropped and
        // BlueDiamondEventHub.lastBlueDiamondEvent is left unchanged.
        if (imageWallFragment.visible) {
            Dialog dialog = imageWallFragment.dialog;
            if (dialog != null) {
                // Dismissing the old dialog first means the fragment's dialog field only ever
                // refers to one open guide dialog.
                dialog.dismiss();
            }
            (imageWallFragment.dialog = BlueDiamondGuideDialog.showBlueDiamondGuide(imageWallFragment.requireActivity(), diamondGuideNotify, new DiamondGuideLauncher(imageWallFragment))).show();
            BlueDiamondEventHub.lastBlueDiamondEvent = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
