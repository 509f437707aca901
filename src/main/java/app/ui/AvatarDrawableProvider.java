package app.ui;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import chat.streammet.videocall.R;

import kotlin.jvm.functions.Function0;

/**
 * Builds the gift idol rank list's avatar placeholder (the default round avatar) from the
 * adapter's context, for the list's lazy placeholder (as RoomAvatarSupplier does for the room
 * admin list).
 */
public final class AvatarDrawableProvider implements Function0<Drawable> {
    public final GiftTopIdolAdapter adapter;

    public AvatarDrawableProvider(GiftTopIdolAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Drawable invoke() {
        return AppCompatResources.getDrawable(adapter.context, R.mipmap.avatar_default_round);
    }
}
