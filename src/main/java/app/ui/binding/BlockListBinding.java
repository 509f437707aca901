package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;

/**
 * The views of the block list screen (activity_block_list): its title bar, the pull-to-refresh
 * layout and the list inside it.
 */
public final class BlockListBinding {
    public final View root;
    public final View titleText;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private BlockListBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.common_title);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static BlockListBinding inflate(LayoutInflater inflater) {
        return new BlockListBinding(inflater.inflate(R.layout.activity_block_list, null, false));
    }
}
