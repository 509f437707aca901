/*
 * Opens the rank rules dialog when its view is clicked. The rule text comes from the rank info of
 * the weekly fragment on the given FansRankDialog. A fragment transaction on the activity's
 * support manager either acts on an existing fragment under the rules tag or adds a new
 * CyvaLiaRankRulesDialog carrying that text in its arguments. The clicked view is made unclickable
 * for the duration, and EnableClickRunnable is posted on it 600 ms later.
 */
package app.cyvalia;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.diagnostics.ActivityUtils;
import app.live.model2.IntimacyRankInfo;
import app.text.AppUtils;

public final class CyvaLiaRulesClickListener implements View.OnClickListener {
    public final FansRankDialog dialog;
    public final View clickedView;

    public CyvaLiaRulesClickListener(ImageView view, FansRankDialog fansRankDialog) {
       this.clickedView = view;
       this.dialog = fansRankDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.clickedView;
        // Blocks repeat taps until the runnable posted at the end of onClick runs, so quick repeat
        // taps don't start a second transaction.
        view2.setClickable(false);

        int i = CyvaLiaRankRulesDialog.flags;
        FansRankDialog fansRankDialog = this.dialog;
        FragmentActivity activity = fansRankDialog.requireActivity();
        IntimacyRankInfo py = fansRankDialog.weeklyFragment.rankInfo;
        String str = null;
        if (py != null) {
            str = py.getRule();
        }
        // A missing rank info or rule is replaced by the decoded default, so the bundle is not
        // handed null.
        if (str == null) {
            str = AppUtils.decode("");
        }
        if (!ActivityUtils.isActivityGone(activity) && activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

            if (supportFragmentManager != null) {
                androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(supportFragmentManager);
                // Same encoded tag literal as CyvaLiaRankRulesDialog.TAG, so the lookup and the
                // add below use one tag.
                Fragment existing = supportFragmentManager.findFragmentByTag(AppUtils.decode("Fan$sCl%ubR&ank'Rul(esD)ial*og"));
                if (existing != null) {
                   transaction.kt(existing);
                } else {
                    CyvaLiaRankRulesDialog cyvaLiaRankRulesDialog = new CyvaLiaRankRulesDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString(AppUtils.decode("key$_ru%les&_co'nte(nt"), str);
                    cyvaLiaRankRulesDialog.setArguments(bundle);
                   transaction.cY(0, cyvaLiaRankRulesDialog, AppUtils.decode("Fan$sCl%ubR&ank'Rul(esD)ial*og"), 1);
                }
                transaction.eG(true, true);

            }
        }
        // Posted on every path, including when the activity is gone or no fragment manager exists.
        view2.postDelayed(new EnableClickRunnable(view2), 600L);
    }
}
