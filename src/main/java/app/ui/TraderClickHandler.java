package app.ui;

import android.view.View;

import app.ui.binding.AbstractResellerItemBinding;
import chat.beltevik.videocall.lib_commons.model.TraderInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A trader row's avatar: hands the row's trader uid to the list's item listener. The row's position
 * is the tag bindViewHolder sets on its root. GUESS: the avatar is the row's item click (the
 * listener takes a uid and nothing else calls it).
 */
public final class TraderClickHandler implements Function1<View, Unit> {
    public final AbstractResellerItemBinding binding;
    public final ResellerAdapter adapter;

    public TraderClickHandler(AbstractResellerItemBinding binding, ResellerAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(View view) {
        TraderInfo info = adapter.traders.get((Integer) binding.layoutRoot.getTag());
        adapter.itemClickListener.invoke(info.getUid());
        return Unit.INSTANCE;
    }
}
