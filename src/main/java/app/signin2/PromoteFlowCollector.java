/*
 * Turns each loaded promote state into a gift dialog. On a Loaded state it picks the dialog by
 * gift bag type: the promote type opens PromoteGiftDialog, and the active and new-user types open
 * PromoteGiftPopup. Any other type or state is ignored. Both paths copy the same six fields into
 * PromoteActivityDialogParams and store them in the fragment arguments under one key. Each path
 * then shows its fragment under a tag that is checked first, so repeated emissions don't stack
 * copies.
 */
package app.signin2;

import app.activation2.ActivationGiftbagType;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog5.BundleUtils;

import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityDialogParams;

import kotlin.coroutines.Continuation;

import app.gift.PromoteGiftDialog;
import app.gift.PromoteGiftPopup;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;

import text.StringDecoder;

public final class PromoteFlowCollector<T> implements FlowCollector {
    /**
     * Its support fragment manager hosts both dialogs.
     */
    public final FragmentActivity val$activity;

    public PromoteFlowCollector(FragmentActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The flow must emit only PromoteActivityState; any other value throws ClassCastException.
        PromoteActivityState state = (PromoteActivityState) value;
        if (state instanceof PromoteActivityState.Loaded) {
            PromoteActivityState.Loaded loaded = (PromoteActivityState.Loaded) state;
            int giftBagType = loaded.giftBagType;
            int promoteType = ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_PROMOTE.getValue();
            FragmentActivity activity = this.val$activity;
            // Example: if giftBagType equals the promote value, this branch runs; if it equals the
            // active or new-user value, the next one does; any other number shows nothing.
            if (giftBagType == promoteType) {
                int defaultRoom = PromoteGiftDialog.DEFAULT_ROOM;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                PromoteActivityDialogParams params = new PromoteActivityDialogParams(loaded.items, loaded.taskId,
                        loaded.roomType, loaded.popContent, loaded.popTitle, loaded.giftBagType);
                String name = StringDecoder.stripNoiseChars("Pro$mot%eAc&tiv'ity(Gif)tDi*alo+g");
                // Show the dialog only if it isn't already shown
                if (fragmentManager.findFragmentByTag(name) == null) {
                    PromoteGiftDialog fragment = new PromoteGiftDialog();
                    Pair[] pairs = new Pair[1];
                    String key = StringDecoder.stripNoiseChars("par$ams");
                    pairs[0] = new Pair<>(key, params);
                    // Arguments are set before show so the dialog finds its params when it is
                    // created.
                    fragment.setArguments(BundleUtils.bundleOf(pairs));
                    fragment.show(fragmentManager, name);
                }
            } else if (giftBagType == ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_ACTIVE.getValue()
                    || giftBagType == ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_NEW_USER.getValue()) {
                int defaultState = PromoteGiftPopup.DEFAULT_STATE;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                PromoteActivityDialogParams params = new PromoteActivityDialogParams(loaded.items, loaded.taskId,
                        loaded.roomType, loaded.popContent, loaded.popTitle, loaded.giftBagType);
                String name = StringDecoder.stripNoiseChars("Act$ive%Gif&tRe'war(dDi)alo*g");
                // This popup's own tag is checked, separate from the promote dialog's tag, so each
                // can have at most one instance.
                if (fragmentManager.findFragmentByTag(name) == null) {
                    PromoteGiftPopup fragment = new PromoteGiftPopup();
                    Pair[] pairs = new Pair[1];
                    String key = StringDecoder.stripNoiseChars("par$ams");
                    pairs[0] = new Pair<>(key, params);
                    fragment.setArguments(BundleUtils.bundleOf(pairs));
                    fragment.show(fragmentManager, name);
                }
            }
        }

        // Returns Unit without suspending, so the flow moves on to the next emission at once.
        return Unit.INSTANCE;
    }
}
