/*
 * One Observer class that serves two roles, chosen by kind. With kind 0, owner is a
 * CrushBonusImageChooseFragment and the value is a message: the spinner stops and the message is
 * toasted. With any other kind, owner is a Function1 that receives each non-null value.
 */
package app.call.ui;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livedata.LiveDataExt;
import app.ui.binding.ContentListBaseBinding;
import app.util3.ToastUtils;

public final class SwitchObserver implements Observer {
    /**
     * kind decides how owner is cast, so an owner of the wrong type fails with ClassCastException
     * on the first change.
     */
    public final int kind;
    public final Object owner;

    public SwitchObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            // Stops the refresh spinner only when the fragment's rootIndex binding exists, then
            // always shows the toast. This mirrors RefreshMessageObserver for ImageWallFragment.
            case 0:
                CrushBonusImageChooseFragment fragment = (CrushBonusImageChooseFragment) owner;
                String str = (String) obj;
                ContentListBaseBinding contentListBaseBinding = fragment.rootIndex;
                SwipeRefreshLayout swipeRefreshLayout = contentListBaseBinding == null ? null : contentListBaseBinding.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                kotlin.Lazy lazyInstance = ToastUtils.lazyInstance;
                ToastUtils.showShortText(str);
                return;
            default:
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) owner;
                int flags = LiveDataExt.FLAGS;
                // Null values are dropped here, so the block is only invoked with non-null
                // objects.
                if (obj == null) {
                    return;
                }
                block.invoke(obj);
                return;
        }
    }
}
