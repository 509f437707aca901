/*
 * Base activity for call screens, hosting a chat screen fragment built by the subclass's
 * createPresenter. onCreate attaches that fragment and, when ScreenshotConfig disables
 * screenshots, marks the window secure. onBackPressed lets the fragment handle back first and then
 * falls back to the default handling.
 */
package end;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import app.ui2.BaseActivity;
import app.chat.session3.ChatScreenFragment;
import text.StringDecoder;
import app.util3.ScreenshotConfig;

import com.netease.nim.base.common.util.ReflectionUtil;

public abstract class CallBaseActivity extends BaseActivity {

    /**
     * Set by attachFragment from createPresenter. It is null until then, which onBackPressed
     * allows for.
     */
    public ChatScreenFragment presenter;

    public abstract ChatScreenFragment createPresenter();

    public static void attachFragment(CallBaseActivity activity) {
        activity.presenter = activity.createPresenter();

        // 注意先设置 presenter 成员，再执行事务
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(fragmentManager);
        transaction.fn(activity.presenter.containerId, activity.presenter, null);
        try {
            transaction.eG(true, true);
        } catch (Exception e) {
            // commit failures are ignored
        }
    }


    /** {@link #attachFragment(CallBaseActivity)} for this screen, as the chat screen calls it. */
    public final void attachFragment() {
        attachFragment(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        if (this.presenter != null && presenter.handleBackPressed()) {
            return;
        }
        // A fragment manager method named by the decoded string is invoked by reflection before
        // the default back handling runs.
        ReflectionUtil.invokeMethod(getSupportFragmentManager(), StringDecoder.stripNoiseChars("not$eSt%ate&Not'Sav(ed"), null);

        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getStringExtra(StringDecoder.stripNoiseChars("acc$oun%t"));
        attachFragment(this);

        if (!ScreenshotConfig.isScreenshotEnabled()) {

            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
