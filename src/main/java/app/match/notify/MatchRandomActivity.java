/*
 * Hosts a MatchScanFragment for the ExperienceCall scene and starts its scan shortly after layout.
 */
package app.match.notify;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleKt;

import app.ui2.BaseActivity;
import app.match.MatchScanFragment;
import app.text.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import kii.dq_2;

public final class MatchRandomActivity extends BaseActivity {
    @Override
    public final int getLayoutRes() {
        return R.layout.activity_match_random;
    }

    /**
     * Builds the fragment and its arguments, adds it to the container, and hands a DelayedShowTask
     * holding the same fragment instance to this activity's lifecycle coroutine scope.
     */
    @Override
    public final void initLayout() {
        FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(fm);

        final String str = AppUtils.stripNoiseChars("Mat$chF%rag&men't");
        final MatchScanFragment matchScanFragment = new MatchScanFragment();

        Bundle bundle = new Bundle();
        // The scene travels in the fragment arguments under a stripNoiseChars key, so the fragment
        // must read it back with the same key.
        bundle.putSerializable(AppUtils.stripNoiseChars("pay$Sce%ne"), EventScene.ExperienceCall);
        matchScanFragment.setArguments(bundle);

        // The fragment goes into the fr_container frame under the tag built just above.
        FrameLayout view = findViewById(R.id.fr_container);
        int id = view.getId();
        transaction.cY(id, matchScanFragment, str, 1);

        // starts scanning after a short delay
        dq_2.aM(LifecycleKt.getCoroutineScope(getLifecycle()),null,null, new DelayedShowTask(matchScanFragment,null),3);
        transaction.eG(true,true);
    }
}
