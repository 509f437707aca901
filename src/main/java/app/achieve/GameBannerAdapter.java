/*
 * Feeds a rotating banner of game covers inside a room. onCreateHolder inflates a page and sizes
 * its image as a square, using the layout mode given at construction. onBindView then loads the
 * game's cover into that image. The games field is the same list given to the banner base class,
 * so clearing it through getDataList changes what the banner shows. The click listener is passed
 * through in raw form to the base class.
 */
package app.achieve;

import app.camera.impl.ComposeBridge;
import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import kotlin.Lazy;

import java.util.ArrayList;

public final class GameBannerAdapter extends BannerAdapter<GameInfo, GameBannerAdapter.GameBannerHolder> {
    /**
     * This is the same list object handed to super, not a copy.
     */
    public final ArrayList<GameInfo> games;
    public final int largeSize;
    /**
     * 0 selects the larger image size, and any other value selects the smaller one.
     */
    public final int layoutMode;
    public final int smallSize;

    public static final class GameBannerHolder extends RecyclerView.ViewHolder {
        /**
         * Null if the inflated layout lacks imgCmsBannerItem, and onBindView checks for that.
         */
        public final ImageView image;

        public GameBannerHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.imgCmsBannerItem);
        }
    }

    /** {@link #games} (the banner's pages) under the name the room's game banner clears them by. */
    public final ArrayList<GameInfo> getDataList() {
        return games;
    }

    public GameBannerAdapter(ArrayList<GameInfo> arrayList, int i) {
        super(arrayList);
        this.games = arrayList;
        this.layoutMode = i;
        // Both pixel sizes are computed once, from 45 dp and 52 dp, and truncated to int.
        this.smallSize = (int) AppUtilsKt.dpToPxFloat(45);
        this.largeSize = (int) AppUtilsKt.dpToPxFloat(52);
    }

    /**
     * The banner's click listener in the raw form the room's game banner hands over (its merged
     * MultiCallbackListener implements OnBannerListener without a type argument).
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void setOnBannerListener(OnBannerListener listener) {
        super.setOnBannerListener(listener);
    }

    @Override
    public final void onBindView(GameBannerHolder obj, GameInfo obj2, int i, int i2) {
        ImageView imageView;
        GameBannerHolder gameBannerHolder = obj;
        GameInfo gameInfo = obj2;
        // Binding is skipped when the game, the holder or its image view is missing.
        if (gameInfo != null && gameBannerHolder != null && (imageView = gameBannerHolder.image) != null) {
            Lazy lazyValue = ImageLoader.lazyImpl;
            ImageLoader.loadRounded(imageView.getContext(), imageView, gameInfo.getGameCoverUrl(), null, R.mipmap.ic_default_square_banner, null, null, 224);
        }
    }

    @Override
    public final GameBannerHolder onCreateHolder(ViewGroup viewGroup, int i) {
        GameBannerHolder gameBannerHolder;
        ImageView imageView;
        int i2;
        int i3;
        // A null parent returns a null holder and inflates nothing.
        if (viewGroup != null) {
            gameBannerHolder = new GameBannerHolder(ComposeBridge.inflateLayout(viewGroup, R.layout.view_room_banner_item, viewGroup, false));
            int i4 = this.layoutMode;
            // Width and height are always equal: mode 0 gives 52 dp squares, and any other mode
            // gives 45 dp squares.
            if (i4 == 0) {
                imageView = gameBannerHolder.image;
                i3 = this.largeSize;
                i2 = i3;
            } else {
                i3 = this.smallSize;
                imageView = gameBannerHolder.image;
                i2 = i3;
            }
            ViewUtils.setSize(imageView, i3, i2);
        } else {
            gameBannerHolder = null;
        }
        return gameBannerHolder;
    }
}
