/*
 * Shows a list of game tiles followed by a single more tile: every position but the last uses the
 * game layout, and the last uses the more layout. Game tiles load a rounded cover and name and
 * send taps through GameClickListener to onGameClick. The more tile's tap goes to
 * MoreClickListener, which opens a page and logs the tap. The list passed in is held directly, not
 * copied.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.imageload.ImageLoader;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

import com.beltevik.lib.images.LayoutInflaters;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class GameLobbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * GameClickListener reads this at tap time, so it can be set or replaced after binding.
     */
    public Function1<? super GameInfo, Unit> onGameClick;
    public List<GameInfo> games;
    public final Context context;
    public final ArrayList items;

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public GameViewHolder(View view) {
            super(view);
            this.icon = (ImageView) view.findViewById(R.id.ivGameIcon);
            this.name = (TextView) view.findViewById(R.id.tvGameName);
        }
    }

    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View view) {
            super(view);
        }
    }

    public GameLobbyAdapter(FragmentActivity activity, ArrayList list) {
        this.context = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The last position is the more tile: with 5 items, positions 0 to 3 give 0 and position 4
        // gives 1. A single item is shown only as the more tile.
        return i < this.items.size() - 1 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Items are cast to GameInfo before the holder type is checked, so every item, including
        // the last, must be a GameInfo.
        GameInfo gameInfo = (GameInfo) this.items.get(i);
        if (holder instanceof GameViewHolder) {
            Lazy imageLoaderInstance = ImageLoader.instance;
            GameViewHolder gameHolder = (GameViewHolder) holder;
            ImageView icon = gameHolder.icon;
            ImageLoader.loadRounded(icon.getContext(), icon, gameInfo.getGameCoverUrl(), 8.0f, R.mipmap.default_room_game, null, null, 224);
            String gameName = gameInfo.getGameName();
            gameHolder.name.setText(gameName);
            View itemView = holder.itemView;
            itemView.setOnClickListener(new GameClickListener(itemView, this, gameInfo));
            return;
        }
        if (holder instanceof MoreViewHolder) {
            View itemView = holder.itemView;
            itemView.setOnClickListener(new MoreClickListener(itemView, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        // Type 1 inflates the more layout; 0 and any other value fall back to the game layout.
        if (i != 0) {
            if (i == 1) {
                View viewInflate = LayoutInflaters.from(context).inflate(R.layout.item_game_more, null, false);
                return new MoreViewHolder(viewInflate);
            }
            View viewInflate2 = LayoutInflaters.from(context).inflate(R.layout.item_game_lobby, null, false);
            return new GameViewHolder(viewInflate2);
        }
        View viewInflate3 = LayoutInflaters.from(context).inflate(R.layout.item_game_lobby, null, false);
        return new GameViewHolder(viewInflate3);
    }
}
