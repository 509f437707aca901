/*
 * Holds the thirteen views of the chat title intimacy layout and offers the static inflate entry
 * points for it. The superclass gets zero local field slots and there are no includes, so the
 * class is a plain holder: a subclass maps the views and passes them in. Four getters expose
 * stored views under a second set of names and add no state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import chat.streammet.videocall.design.component.background.DtBackgroundView;
import chat.beltevik.videocall.design.component.text.DtTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding holding the heart animation views.
 */
public abstract class HeartAnimBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final DtBackgroundView backgroundView;
    public final View topSpacer;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;

    public final ImageView ivHeartLeft;
    public final ImageView ivHeartRight;
    public final ImageView ivHeartTop;
    public final ImageView ivHeartBottom;
    public final ImageView ivHeartCenter;

    public final LottieAnimationView animHeartLeft;
    public final LottieAnimationView animHeartRight;
    public final DtTextView tvHeartCount;
    public final View bottomSpacer;

    /**
     * Stores each argument unchanged. No argument is dereferenced, so a null passes through here
     * and only fails where a caller uses that view.
     */
    public HeartAnimBaseBinding(Object _bindingComponent, View _root,
                                 DtBackgroundView backgroundView,
                                 View topSpacer,
                                 FrameLayout frameLeft,
                                 FrameLayout frameRight,
                                 ImageView ivHeartLeft,
                                 ImageView ivHeartRight,
                                 ImageView ivHeartTop,
                                 ImageView ivHeartBottom,
                                 ImageView ivHeartCenter,
                                 LottieAnimationView animHeartLeft,
                                 LottieAnimationView animHeartRight,
                                 DtTextView tvHeartCount,
                                 View bottomSpacer) {
        super(_bindingComponent, _root, 0);
        this.backgroundView = backgroundView;
        this.topSpacer = topSpacer;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.ivHeartLeft = ivHeartLeft;
        this.ivHeartRight = ivHeartRight;
        this.ivHeartTop = ivHeartTop;
        this.ivHeartBottom = ivHeartBottom;
        this.ivHeartCenter = ivHeartCenter;
        this.animHeartLeft = animHeartLeft;
        this.animHeartRight = animHeartRight;
        this.tvHeartCount = tvHeartCount;
        this.bottomSpacer = bottomSpacer;
    }

    // The chat title's intimacy views under the names ChatScreenIntimacyRefresh binds them by
    // (GUESS by place: the two side hearts hold the two avatars, the centre one the intimacy icon,
    // the count text the level).
    public final ImageView getIvAvatarMine() {
        // Returns the stored view itself, so work done through getIvAvatarMine and through
        // ivHeartLeft lands on one ImageView.
        return ivHeartLeft;
    }

    /**
     * Same object as ivHeartRight.
     */
    public final ImageView getIvAvatarTarget() {
        return ivHeartRight;
    }

    /**
     * Same object as ivHeartCenter.
     */
    public final ImageView getIvIntimacyIcon() {
        return ivHeartCenter;
    }

    /**
     * Returned as its DtTextView type, so callers need no cast.
     */
    public final DtTextView getTvLevel() {
        return tvHeartCount;
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent and is otherwise the same as the
     * four-argument form.
     */
    public static HeartAnimBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeartAnimBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates view_chat_title_intimacy into root, attaching it only when
        // attachToRoot is true, and returns the binding the data binding mapper creates for that
        // layout. The cast requires that binding to be a HeartAnimBaseBinding subclass; otherwise
        // it throws ClassCastException.
        return (HeartAnimBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.view_chat_title_intimacy, root, attachToRoot, component);
    }
}
