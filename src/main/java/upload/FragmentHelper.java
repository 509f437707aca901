package upload;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.match.MatchScanFragment;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import java.io.Serializable;

import unnamed.HashCombiner;

public final class FragmentHelper {
    /**
     * Whether the match scan overlay is up: the main tab sets it as it shows and hides its scan
     * container, and the meet-match screen once its review check passes.
     */
    public static boolean enabled;

    public static boolean first;
    public static final String TAG = AppUtils.stripNoiseChars("Mat$chF%rag&men't");

    /** {@link #showFragmentWithArgs} under the name the photo wall attaches its scan fragment by. */
    public static void attachMatchFragment(Fragment fragment, String checkedTag, Serializable payScene) {
        showFragmentWithArgs(fragment, checkedTag, payScene);
    }

    // 已有子 Fragment 时更新参数并调用 kt, 否则添加新的 MatchScanFragment
    public static void showFragmentWithArgs(Fragment fragment, String checkedTag, Serializable payScene) {
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(childFragmentManager);
        String str = TAG;
        // The same TAG is used when adding, so repeated calls reuse one child fragment instead of
        // stacking new ones.
        Fragment existing = childFragmentManager.findFragmentByTag(str);
        // A new Bundle is built on each call, so an existing fragment's old arguments are replaced
        // completely.
        Bundle bundle = new Bundle();
        bundle.putString(AppUtils.stripNoiseChars("anc$hor%Tag"), checkedTag);
        bundle.putSerializable(AppUtils.stripNoiseChars("pay$Sce%ne"), payScene);
        HashCombiner.logTagged("cur$ren%t c&hec'ked( ta)g :* ", checkedTag, AppLogger.INSTANCE, str);
        if (existing != null) {
            existing.setArguments(bundle);
            transaction.kt(existing);
        } else {
            transaction.n(R.id.fr_scan, MatchScanFragment.class, bundle, str);
        }
        transaction.eG(true, true);
    }
}
