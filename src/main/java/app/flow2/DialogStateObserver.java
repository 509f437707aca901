/*
 * Observer whose behaviour depends on kind. Kind 0 treats the target as UserProfileActivity and
 * the emitted value as an error string: it dismisses the activity's loading dialog, then toasts
 * the string. Any other kind passes the value unchanged to the target as a BillingListener.
 */
package app.flow2;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.billing.BillingListener;

import app.profile.avatar.UserProfileActivity;

import app.util3.ToastUtils;

public final class DialogStateObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match kind, or the cast in onChanged throws
     * ClassCastException.
     */
    public DialogStateObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                UserProfileActivity this$0 = (UserProfileActivity) obj2;
                String err = (String) obj;
                int i2 = UserProfileActivity.DEFAULT_GENDER;
                Dialog value = (Dialog) this$0.getLoadingDialog();
                value.dismiss();
                ToastUtils.showShortText(err);
                return;
            default:
                ((BillingListener) obj2).onResult(obj);
                return;
        }
    }
}
