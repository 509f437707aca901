/*
 * Binds the chat title intimacy views when the layout inflates into several root views rather than
 * one. mapBindings walks every root and fills a 13-slot array. Slot 12 is the only one found by
 * id, so the other slots are filled from the views' binding tags. The private constructor casts
 * the slots into HeartAnimBaseBinding's fields, clears the tags and tags the roots with this
 * binding. With no expressions, variables or observed fields, the dirty-flag methods only record
 * that a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import chat.beltevik.videocall.R;
import chat.streammet.videocall.design.component.background.DtBackgroundView;
import chat.beltevik.videocall.design.component.text.DtTextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the heart animation views, mapped from several root views.
 */
public final class HeartAnimBinding extends HeartAnimBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Only slot 12 comes from an id; every other slot needs a binding tag on its view.
        VIEW_IDS.put(R.id.lottieAnimHeart, 12);
    }

    public HeartAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Passing null for the includes tells mapBindings that there are no included layouts to
        // bind.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, null, VIEW_IDS));
    }

    private HeartAnimBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
                             Object[] bindings) {
        // roots[0] serves as the binding's root view. The casts fix which slot fills which field;
        // for example, slot 12 becomes animHeartLeft and slot 5 becomes animHeartRight.
        super(bindingComponent, roots[0],
                (DtBackgroundView) bindings[9],
                (View) bindings[11],
                (FrameLayout) bindings[0],
                (FrameLayout) bindings[10],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[6],
                (ImageView) bindings[3],
                (LottieAnimationView) bindings[12],
                (LottieAnimationView) bindings[5],
                (DtTextView) bindings[7],
                (View) bindings[1]);
        // Clear the binding tags of the mapped views
        backgroundView.setTag(null);
        topSpacer.setTag(null);
        frameLeft.setTag(null);
        frameRight.setTag(null);
        ivHeartLeft.setTag(null);
        ivHeartRight.setTag(null);
        ivHeartTop.setTag(null);
        ivHeartBottom.setTag(null);
        ivHeartCenter.setTag(null);
        // animHeartLeft is not cleared here; it is the view mapped by id through VIEW_IDS.
        animHeartRight.setTag(null);
        tvHeartCount.setTag(null);
        bottomSpacer.setTag(null);
        // Tags each root with this binding so that DataBindingUtil.getBinding works from any of
        // them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 1 is the only bit in use; executeBindings clears it and evaluates nothing.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to record.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing it.
        return true;
    }
}
