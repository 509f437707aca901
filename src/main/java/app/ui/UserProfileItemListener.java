/*
 * SvgLifecycle listener for a match card in which only onDestroy acts. It looks up the user at the
 * card's index (rootLayout's tag) in the adapter's users list and starts VelvoToActivity with that
 * user's uid as an extra. The other lifecycle callbacks are empty.
 */
package app.ui;

import app.velvoto.VelvoToActivity;
import app.svg.SvgLifecycle;
import app.text.AppUtils;
import app.ui.binding.MatchCardBinding;

import android.content.Context;
import android.content.Intent;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserProfileItemListener implements SvgLifecycle {
    public final VelvoToAdapter2 adapter;
    public final MatchCardBinding binding;

    public UserProfileItemListener(VelvoToAdapter2 adapter, MatchCardBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onDestroy() {
        VelvoToAdapter2 adp = this.adapter;
        // The index comes from the tag as an Integer; it must still lie within users, or get
        // throws.
        UserInfo userInfo = adp.users.get((Integer) this.binding.rootLayout.getTag());
        int i = VelvoToActivity.INITIAL_VALUE;
        String uid = userInfo.getUid();
        Context context = adp.context;
        Intent intent = new Intent(context, VelvoToActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("tar$get%Uid"), uid);
        context.startActivity(intent);
    }

    public final void onPause() {
    }

    public final void onResume() {
    }

    public final void onStop() {
    }
}
