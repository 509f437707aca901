package app.call.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class TitleBarHolder {

    public final ImageView backIcon;
    public final View root;
    public final TextView rightView;

    public final TextView titleView;

    /** rightView (the bar's action text) under the name the language screen's click handler reads it by. */
    public final TextView actionText;

    /**
     * Each view is looked up once. An id missing from root leaves that field null, and a wrong
     * view type throws on the cast.
     */
    public TitleBarHolder(View root) {
        this.root = root;
        this.backIcon = (ImageView) root.findViewById(R.id.ivCommonBack);
        this.titleView = (TextView) root.findViewById(R.id.tvCommonTitle);
        this.rightView = (TextView) root.findViewById(R.id.tvCommonRight);
        this.actionText = this.rightView;
    }

}
