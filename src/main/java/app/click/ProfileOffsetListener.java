/*
 * Switches the profile toolbar between two looks as the app bar collapses and expands. Once the
 * scrolled distance comes within 700 px of the total scroll range, the toolbar shows the user's
 * nickname, an opaque background, dark back and more icons, and matching system bar settings.
 * Scrolling back out restores an empty title, a transparent background and white icons. The
 * activity's pendingFlag2 records which look is showing, so each switch runs once per crossing
 * rather than on every offset callback, and nothing changes while the activity is in edit mode.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.preview.UserInfoVideoActivity;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.Unit;

import systembars.SystemBarUtils;

import text.StringDecoder;

public final class ProfileOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UserInfoVideoActivity activity;

    public ProfileOffsetListener(UserInfoVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        UserInfoVideoActivity activity = this.activity;
        int i3 = UserInfoVideoActivity.placeholder;
        try {
            if (!activity.isEditMode) {
                // AppBarLayout reports offsets from 0 when fully expanded down to minus the total
                // scroll range, so Math.abs gives the distance scrolled; with a range of 1000, the
                // collapsed look starts at an offset of -300 or below.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange() - 700) {
                    // While already in the collapsed look, repeated callbacks past the threshold
                    // skip all of this work.
                    if (!activity.pendingFlag2) {
                        activity.pendingFlag2 = true;
                        TextView textView = activity.titleName;
                        if (textView == null) {
                            textView = null;
                        }
                        UserProperties userProperties = activity.userInfo;
                        String nickName = userProperties != null ? userProperties.getNickName() : null;
                        if (nickName == null) {
                            nickName = StringDecoder.stripNoiseChars("");
                        }
                        // A null nickname falls back to the stripNoiseChars default, so setText
                        // never receives null.
                        textView.setText(nickName);
                        View view = activity.bgToolView;
                        if (view == null) {
                            view = null;
                        }
                        // Alpha 255 makes the background drawable fully opaque; the expand branch
                        // sets 0 to make it fully transparent without removing it.
                        view.getBackground().setAlpha(255);
                        // Right-to-left layouts get a mirrored back arrow, so it points toward the
                        // start edge.
                        if (activity.isRtlLayout()) {
                            ImageView imageView = activity.backButton;
                            (imageView != null ? imageView : null).setImageResource(R.mipmap.comm_ic_black_back_rtl);
                        } else {
                            ImageView imageView2 = activity.backButton;
                            (imageView2 != null ? imageView2 : null).setImageResource(R.mipmap.comm_ic_black_back);
                        }
                        activity.updateMoreIcon(true);
                        // 12 sits at index 4 of this array, so the loop stops with found true and
                        // applySystemBars receives false, the same value the expand branch passes.
                        int[] iArr = {5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39};
                        boolean found = false;
                        for (int i4 = 0; i4 < 16; i4++) {
                            if (12 == iArr[i4]) {
                                found = true;
                                break;
                            }
                        }
                        SystemBarUtils.applySystemBars(activity, !found, 2);
                    }
                } else if (activity.pendingFlag2) {
                    activity.pendingFlag2 = false;
                    TextView textView2 = activity.titleName;
                    if (textView2 == null) {
                        textView2 = null;
                    }
                    textView2.setText(StringDecoder.stripNoiseChars(""));
                    View view2 = activity.bgToolView;
                    if (view2 == null) {
                        view2 = null;
                    }
                    view2.getBackground().setAlpha(0);
                    if (activity.isRtlLayout()) {
                        ImageView imageView3 = activity.backButton;
                        (imageView3 != null ? imageView3 : null).setImageResource(R.mipmap.ic_white_back_rtl);
                    } else {
                        ImageView imageView4 = activity.backButton;
                        (imageView4 != null ? imageView4 : null).setImageResource(R.mipmap.ic_white_back);
                    }
                    activity.updateMoreIcon(false);
                    SystemBarUtils.applySystemBars(activity, false, 2);
                }
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            // errors while updating the toolbar are ignored
        }
    }
}
