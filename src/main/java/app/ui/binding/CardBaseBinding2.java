package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

/**
 * The views of the chat's default title bar (R.layout.view_chat_title_default): the user's avatar
 * with its online status, corner and name, the level and trader icons, the divider and the
 * description shown for special users, and the banner container with its background.
 */
public final class CardBaseBinding2 {
    public final View root;
    public final ImageView avatarImage;
    public final ImageView photoImage;
    public final ImageView cornerImage;
    public final TextView nameText;
    public final ImageView coverImage;
    public final ImageView closeImage;
    public final View dividerView;
    public final TextView descriptionText;
    public final FrameLayout frameContainer;
    public final View backgroundView;

    private CardBaseBinding2(View root) {
        this.root = root;
        this.avatarImage = root.findViewById(R.id.chat_title_avatar);
        this.photoImage = root.findViewById(R.id.chat_title_online);
        this.cornerImage = root.findViewById(R.id.chat_title_corner);
        this.nameText = root.findViewById(R.id.chat_title_name);
        this.coverImage = root.findViewById(R.id.chat_title_level);
        this.closeImage = root.findViewById(R.id.chat_title_trader);
        this.dividerView = root.findViewById(R.id.chat_title_divider);
        this.descriptionText = root.findViewById(R.id.chat_title_description);
        this.frameContainer = root.findViewById(R.id.chat_title_banner);
        this.backgroundView = root.findViewById(R.id.chat_title_banner_bg);
    }

    /** Inflates the title bar; attached to the parent, the views are looked up there. */
    public static CardBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_chat_title_default, parent, attachToParent);
        return new CardBaseBinding2(attachToParent ? parent : view);
    }
}
