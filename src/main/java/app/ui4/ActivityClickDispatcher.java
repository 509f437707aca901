/*
 * Uses the same kind-keyed click routing as the other dispatchers. Kind 0 opens BlockListActivity
 * from a SettingActivity and kind 1 dismisses a Dialog. Any other kind passes a phone-area view
 * holder's selected country to its adapter's listener. The target is cast per kind, so it must
 * match the kind given to the constructor.
 */
package app.ui4;

import app.account.BlockListActivity;
import app.account.SettingActivity;
import app.logs.GiftPlay;
import app.outfit.PhoneAreaAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ActivityClickDispatcher(Object t, int k) { kind = k; target = t; }

    /** The main-thread handler the debug dialog's step (app.handlers.ClickDispatcher) reads: GiftPlay's. */
    public static final Handler handler = GiftPlay.handler;

    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SettingActivity act = (SettingActivity) target;
                String tag = SettingActivity.TAG;
                // The SettingActivity itself is the Context for this explicit Intent.
                Intent intent = new Intent(act, BlockListActivity.class);
                act.startActivity(intent);
                return;
            }
            case 1:
                Handler sound = GiftPlay.handler;
                ((Dialog) target).dismiss();
                return;
            default: {
                PhoneAreaAdapter.PhoneAreaViewHolder vh = (PhoneAreaAdapter.PhoneAreaViewHolder) target;
                PhoneAreaAdapter.OnAreaSelectedListener listener = vh.adapter.listener;
                // The adapter's listener is optional; when none is set the click does nothing.
                if (listener != null) {
                    listener.onCountrySelected(vh.selectedCountry);
                }
                return;
            }
        }
    }
}
