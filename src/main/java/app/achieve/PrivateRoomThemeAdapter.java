/*
 * Shows private room theme options as rounded icons. The selected theme is fully opaque and shows
 * its selection view, while every other theme is dimmed to half opacity with the selection view
 * hidden.
 */
package app.achieve;

import android.view.View;
import android.widget.ImageView;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.ui2.untyped.ItemBindingAdapter;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;

import kotlin.Lazy;

public final class PrivateRoomThemeAdapter extends ItemBindingAdapter<PrivateRoomThemeInfo> {
    public PrivateRoomThemeAdapter() {
        super(null);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_private_room_theme;
    }

    @Override
    public final void bindItem(View view, Object itemObj) {
        // The item is cast without a check, so the data list must hold only PrivateRoomThemeInfo.
        PrivateRoomThemeInfo info = (PrivateRoomThemeInfo) itemObj;
        ImageView themeImage = view.findViewById(R.id.themeImage);
        Lazy lazyValue = ImageLoader.lazyImpl;
        ImageLoader.loadRounded(view.getContext(), themeImage, info.getInfoOptionIconUrl(), 8.0f, 0, null, null, 224);
        themeImage.setAlpha(info.isSelect() ? 1.0f : 0.5f);
        View viewById = view.findViewById(R.id.themeSelectView);
        // A layout without themeSelectView still gets the alpha change.
        if (viewById != null) {
            AppUtilsKt.setVisible(viewById, info.isSelect());
        }
    }
}
