/*
 * A chat bubble that inflates layout_chat_bubble through data binding and decorates its text with
 * a frame taken from a ChatFrameRsc. The frame background goes through BackgroundTarget, which
 * turns it into a nine-patch behind contentText. The four corner images load straight into their
 * image views. Passing null cancels the background load and restores the defaultResId drawable.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.dq_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ChatBubbleBaseBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.ChatFrameRsc;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class ChatBubbleLayout extends FrameLayoutWrapper {
    public ChatBubbleBaseBinding binding;
    public final BackgroundTarget backgroundTarget;
    /**
     * Starts as selector_bg_chat_item_right. Changing it does not repaint the bubble until
     * setChatFrameRsc(null) next runs.
     */
    public int defaultResId;

    public final ChatBubbleBaseBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ChatBubbleBaseBinding binding) {
        this.binding = binding;
    }

    /** With no attributes and the default style, as the bag tab creates it in code. */
    public ChatBubbleLayout(Context context) {
        this(context, null, 0);
    }

    public ChatBubbleLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.defaultResId = R.drawable.selector_bg_chat_item_right;
        LayoutInflater inflater = LayoutInflaters.from(context);
        int bindingFlag = ChatBubbleBaseBinding.rg;
        DataBinderMapperImpl mapper = dq_2.b5;
        // Attaching to this view makes the inflated layout its child. The binding must exist
        // before the final setChatFrameRsc call.
        this.binding = (ChatBubbleBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_chat_bubble, this, true, null);
        this.backgroundTarget = new BackgroundTarget(context, this);
        // A lifecycle owner is set only when the context is one; otherwise it is null.
        this.binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
        // Gives a new bubble the default background straight away.
        setChatFrameRsc(null);
    }

    /**
     * For null, Glide's clear cancels any background load still in flight, so a late bitmap cannot
     * replace the default background that follows.
     */
    public final void setChatFrameRsc(ChatFrameRsc chatFrameRsc) {
        if (chatFrameRsc == null) {
            com.bumptech.glide.Glide.with(this).clear(this.backgroundTarget);
            this.binding.contentText.setBackgroundResource(this.defaultResId);
            return;
        }
        // The background is requested as a Bitmap because BackgroundTarget needs one to build the
        // nine-patch. The corner images load as ordinary drawables.
        com.bumptech.glide.Glide.with(this).asBitmap().load(chatFrameRsc.getBgUrl()).into(this.backgroundTarget);
        com.bumptech.glide.Glide.with(this).load(chatFrameRsc.getLowerLeftUrl()).into(this.binding.lowerLeftImage);
        com.bumptech.glide.Glide.with(this).load(chatFrameRsc.getLowerRightUrl()).into(this.binding.lowerRightImage);
        com.bumptech.glide.Glide.with(this).load(chatFrameRsc.getUpperLeftUrl()).into(this.binding.upperLeftImage);
        com.bumptech.glide.Glide.with(this).load(chatFrameRsc.getUpperRightUrl()).into(this.binding.upperRightImage);
    }

    public final void setText(String str) {
        this.binding.contentText.setText(str);
    }

    public final int getDefaultResId() {
        return this.defaultResId;
    }

    public final void setDefaultResId(int defaultResId) {
        this.defaultResId = defaultResId;
    }
}
