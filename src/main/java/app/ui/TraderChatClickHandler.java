package app.ui;

import android.view.View;

import app.ui.binding.AbstractResellerItemBinding;
import chat.beltevik.videocall.lib_commons.model.TraderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A trader row's contact button (hidden for traders themselves): shows the reseller tip dialog for
 * the row's trader (ResellerAdapter.showResellerTipDialog), whose confirm opens the chat. The row's
 * position is the tag bindViewHolder sets on its root. GUESS: nothing else in the tree shows that
 * dialog.
 */
public final class TraderChatClickHandler implements Function1<View, Unit> {
    public final AbstractResellerItemBinding binding;
    public final ResellerAdapter adapter;

    public TraderChatClickHandler(AbstractResellerItemBinding binding, ResellerAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view) {
        TraderInfo info = adapter.traders.get((Integer) binding.layoutRoot.getTag());
        ResellerAdapter.showResellerTipDialog(adapter, info);
        return Unit.INSTANCE;
    }
}
