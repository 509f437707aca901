/*
 * Binds each lobby category row with a title, a view-all text shown only for larger categories,
 * and a nested horizontal game list with its own adapter. Child clicks in a nested list go through
 * ForwardingCallback to onGameClick, which receives the tapped entry's getGame() value. The
 * view-all text is registered as a child click target for the listener given to setOnItemClick.
 * Three pairs of accessors expose the click fields under other names.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.QuickAdapter;
import adapters.QuickViewHolder;

import app.game3.GameInfo2;
import app.game3.GameLobbyGroup;
import app.game3.GameLobbyList;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CategoryAdapter extends QuickAdapter {
    public static final int DEFAULT_TYPE = 0;
    public Function1<? super GameLobbyGroup, Unit> onTitleClick;
    public Function1<? super GameInfo2, Unit> onGameClick;

    private com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener onItemClick;

    public CategoryAdapter() {
        super(R.layout.item_category_list, null);
    }

    /** The rows' child click listener (the view-all text), under the name the game tab sets it by. */
    public final com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener getOnItemClick() {
        return onItemClick;
    }

    public final void setOnItemClick(com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener listener) {
        onItemClick = listener;
        // The listener is kept in onItemClick for the getter and is also wrapped into the base
        // adapter's child click field. Passing null clears both.
        onItemChildClickListener = listener == null ? null : listener::onItemChildClick;
    }

    /** onGameClick under the name the game tab sets it by. */
    public final Function1<? super GameInfo2, Unit> getGoToWallet() {
        return onGameClick;
    }

    public final void setGoToWallet(Function1<? super GameInfo2, Unit> listener) {
        onGameClick = listener;
    }

    /** onTitleClick under the name the game tab sets it by. */
    public final Function1<? super GameLobbyGroup, Unit> getOnSubItemClick() {
        return onTitleClick;
    }

    public final void setOnSubItemClick(Function1<? super GameLobbyGroup, Unit> listener) {
        onTitleClick = listener;
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item) {
        GameLobbyList gameLobbyList = (GameLobbyList) item;
        if (gameLobbyList != null) {
            GameLobbyGroup group = gameLobbyList.getGroup();
            holder.setText(R.id.tvCategoryTitle, group != null ? group.getTitle() : null);
            // For example, a total of 3 hides view-all and a total of 4 shows it.
            holder.setVisible(R.id.tvViewAll, gameLobbyList.getTotal() > 3);
            EdgeTriggerRecyclerView edgeTriggerRecyclerView = (EdgeTriggerRecyclerView) holder.getView(R.id.rvGameList);
            // A new nested adapter is made on every bind, so a reused row does not keep the
            // previous category's games or click target.
            QuickAdapter gameCategoryAdapter = new GameCategoryAdapter();
            // The edge trigger is on only above ten games: a total of 10 leaves it off and 11
            // turns it on.
            edgeTriggerRecyclerView.enableTrigger = (int) gameLobbyList.getTotal() > 10;
            edgeTriggerRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            edgeTriggerRecyclerView.setAdapter(gameCategoryAdapter);
            edgeTriggerRecyclerView.setTriggerCallback(new CategoryTriggerCallback(gameLobbyList, this));
            gameCategoryAdapter.setNewData(gameLobbyList.getGameInfo());
            gameCategoryAdapter.onItemChildClickListener = new ForwardingCallback(this, gameLobbyList);
            holder.addOnClickListener(R.id.tvViewAll);
        }
    }
}
