/*
 * Shows one ContentFragment inside the container view R.id.kes, added through a fragment
 * transaction when the base activity asks for data, under a header whose title text and back image
 * are set up separately. The header setup tolerates a layout that lacks either view.
 */
package chat.beltevik.videocall.act;

import actions.BackClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import chat.beltevik.videocall.R;

import fragments.ContentFragment;

public final class FragmentHostActivity extends BaseActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(fragmentManager);
        transaction.fn(R.id.kes, transaction.bs(null, ContentFragment.class), null);
        transaction.e8();
    }

    @Override
    public final void initListener() {
        TextView tvTitle = (TextView) findViewById(R.id.nff);
        View imgBack = (ImageView) findViewById(R.id.h4u);
        // findViewById returns null when the layout has no view with that id, so each header view
        // is set up only if present.
        if (tvTitle != null) {
            tvTitle.setText(R.string.q0i);
        }
        if (imgBack != null) {
            imgBack.setOnClickListener(new BackClickListener(this, 0));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.m_y;
    }
}
