/*
 * Shows the call history screen. initLayout sets up CallHistoryFragment for R.id.container in the
 * layout from getLayoutRes, and onInitData then sets the title on the shared header and wires its
 * back icon.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.chat.anchor.CallHistoryFragment;
import app.ui2.BaseActivity;
import app.ui4.ActionClickRouter;

import chat.beltevik.videocall.R;

public final class CallHistoryActivity extends BaseActivity {
    public static final int layoutIndex = 0;
    /** 0: the marker the Java click router reads (GUESS 0, as the tree's other DEFAULT_FLAGs). */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initLayout() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(fragmentManager);
        transaction.fn(R.id.container, transaction.bs(null, CallHistoryFragment.class), null);
        transaction.e8();
    }

    @Override
    public final boolean isFullScreenFragment() {
        // Reports this screen to BaseActivity as a full-screen fragment host.
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_call_history;
    }

    @Override
    public final void onInitData() {
        TextView titleView = findViewById(R.id.tvCommonTitle);
        View backView = (ImageView) findViewById(R.id.ivCommonBack);
        // Both header views are looked up by id and may be missing from the layout, so each is
        // null-checked before use.
        if (titleView != null) {
            titleView.setText(R.string.tab_call_his);
        }
        if (backView != null) {
            // The router gets this activity and code 1; what the click does is decided inside
            // ActionClickRouter.
            backView.setOnClickListener(new ActionClickRouter(this, 1));
        }
    }
}
