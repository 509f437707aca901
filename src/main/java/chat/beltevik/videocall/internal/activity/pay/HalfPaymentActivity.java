/*
 * Hosts one PayHalfDialog fragment for a payment flow. initLayout reads a serialized
 * PaymentParamModel from the launching intent and hands it to a new PayHalfDialog added under a
 * fixed tag. onActivityResult looks that tag up again to pass results to the fragment, so the tag
 * strings in both methods must stay identical.
 */
package chat.beltevik.videocall.internal.activity.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui2.BaseActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel;

import app.view.ListLoopHelper;

import app.controller.PayHalfDialog;

import text.AppUtils;

import app.util3.AppLogger;

public final class HalfPaymentActivity extends BaseActivity {
    @Override // app.ui2.BaseActivity
    public final int getLayoutRes() {
        return R.layout.activity_half_payment_container;
    }

    @Override // app.ui2.BaseActivity
    public final void initLayout() {
        Bundle extras = getIntent().getExtras();
        // Without extras the model is null, and that null still goes into the fragment's
        // arguments; if a different Serializable type is stored under the key, the cast throws
        // ClassCastException.
        PaymentParamModel paymentParamModel = (PaymentParamModel) (extras != null
                ? extras.getSerializable(AppUtils.stripNoiseChars("key$_pa%ram"))
                : null);
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.b5 g = new androidx.fragment.app.b5(fm);
        // A fragment already under this tag, such as one the FragmentManager restored after the
        // activity was recreated, is handled before the new dialog is added under the same tag.
        Fragment existing = fm.findFragmentByTag(AppUtils.stripNoiseChars("hal$f_p%aym&ent"));
        if (existing != null) {
            g.jz(existing);
        }
        PayHalfDialog fragment = new PayHalfDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppUtils.stripNoiseChars("key$_pa%ram"), paymentParamModel);
        fragment.setArguments(bundle);
        g.cY(0, fragment, AppUtils.stripNoiseChars("hal$f_p%aym&ent"), 1);
        g.eG(true, true);
    }

    @Override // app.ui2.BaseActivity
    public final void releaseResources() {
        super.releaseResources();
        AppLogger appLogger = AppLogger.instance;
        appLogger.d(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("hal$f p%aym&ent' de(str)oy"));
    }

    /**
     * The empty body means this activity applies no root background of its own.
     */
    @Override // app.ui2.BaseActivity
    public final void applyRootBackground() {
    }

    /**
     * Results reach the fragment only when the tagged fragment is a PayHalfDialog; otherwise they
     * are only logged.
     */
    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("xhs$-lo%g"), ListLoopHelper.format("act$ re%sul&t r'equ(est)Cod*e=", new StringBuilder(), requestCode, ",re$sul%tCo&de=", resultCode));
        Fragment f = getSupportFragmentManager().findFragmentByTag(AppUtils.stripNoiseChars("hal$f_p%aym&ent"));
        if (f instanceof PayHalfDialog) {
            ((PayHalfDialog) f).onActivityResult(requestCode, resultCode, data);
        }
    }
}
