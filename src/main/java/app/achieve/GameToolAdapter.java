/*
 * Binds the tool entries of the game center. Each row shows a name and either a static icon or an
 * animated icon with a corner badge, chosen by the entry's useAniIcon flag. A null entry sets the
 * name and the static icon from null and hides all three icon views.
 */
package app.achieve;

import android.text.TextPaint;
import android.widget.ImageView;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.live.model2.EntranceInfo;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

public final class GameToolAdapter extends fha.u_2<EntranceInfo, fha.dq_2> {
    public GameToolAdapter() {
        super(R.layout.item_game_center_tool, null);
    }

    /** Binds a row with this adapter's convert (fha.u_2 binds its rows through bs; the cast picks this class's form). */
    @Override
    public final void bs(fha.dq_2 helper, EntranceInfo item) {
        convert((BaseViewHolder) helper, item);
    }

    public final void convert(BaseViewHolder baseViewHolder, EntranceInfo entranceInfo) {
        if (baseViewHolder != null) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivToolIcon);
            AnimEffectView animEffectView = (AnimEffectView) baseViewHolder.getView(R.id.animToolIcon);
            ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivToolBadge);
            baseViewHolder.setText(R.id.tvToolName, entranceInfo != null ? entranceInfo.getName() : null);
            Lazy lazyValue = ImageLoader.lazyImpl;
            // The static icon is loaded even when it is about to be hidden for an animated entry.
            ImageLoader.loadImage(mContext, imageView, entranceInfo != null ? entranceInfo.getIcon() : null, null, null, null, null, 120);
            // For a non-null entry exactly one of the static and animated icons is visible, and
            // the badge is visible only alongside the animated one.
            AppUtilsKt.setVisible(imageView, entranceInfo != null && !entranceInfo.getUseAniIcon());
            AppUtilsKt.setVisible(animEffectView, entranceInfo != null && entranceInfo.getUseAniIcon());
            AppUtilsKt.setVisible(imageView2, entranceInfo != null && entranceInfo.getUseAniIcon());
            if (entranceInfo != null && entranceInfo.getUseAniIcon()) {
                String aniIcon = entranceInfo.getAniIcon();
                // The playback key is the animation URL's hash code as text, or 0 when the URL is
                // null. The same URL therefore always yields the same key.
                String valueOf = String.valueOf(aniIcon != null ? aniIcon.hashCode() : 0);
                String aniIcon2 = entranceInfo.getAniIcon();
                AnimEffectView.PlayOption[] playOptions = new AnimEffectView.PlayOption[0];
                Lazy<TextPaint> textPaint = AnimEffectView.textPaint;
                // Playback is started with an empty options array, and the corner badge image is
                // loaded only on this animated path.
                animEffectView.startPlayback(1, valueOf, aniIcon2, false, playOptions);
                ImageLoader.loadImage(mContext, imageView2, entranceInfo.getCornerIcon(), null, null, null, null, 120);
            }
        }
    }
}
