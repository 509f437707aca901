/*
 * Popup window that tracks an open flag and shows it as an open or closed arrow icon at the end of
 * the title text in binding. The constructor does not assign binding, so binding must be set
 * before setOpen is called.
 */
package app.anchor.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import app.ui.binding.PopMyBagBaseBinding;

import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MorePopup extends PopupWindow {

    public boolean isShow;
    public Function0<Unit> onSelected;
    public PopMyBagBaseBinding binding;
    /** The open state that setOpen stores. */
    public final boolean getOpen() {
        return this.isShow;
    }

    public final void setOpen(boolean isShow) {
        this.isShow = isShow;
        // The icon is picked from the flag just stored, so getOpen and the icon always agree after
        // this call.
        Drawable drawable = ResourceUtils.getDrawableById(isShow ? R.mipmap.icon_more_open_purple : R.mipmap.icon_more_close_purple);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its intrinsic size here. A null drawable is passed on unchanged and clears the end
            // icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        this.binding.tvTitle.setCompoundDrawables(null, null, drawable, null);
    }

    public MorePopup(Context mContext) {
        super(mContext);
    }
}
