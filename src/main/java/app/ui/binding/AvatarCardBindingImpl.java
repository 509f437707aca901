/*
 * Concrete binding for the card. It locates the twelve views among one or more root views and
 * hands them to AvatarCardBinding. After that it only tracks whether a binding pass is due. No
 * variables or observables are bound, so invalidateAll just marks a pass as due and requests it,
 * and executeBindings clears the mark without touching any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import chat.streammet.videocall.design.component.background.DtBackgroundView;
import chat.streammet.videocall.design.component.image.RoundImageView;

public final class AvatarCardBindingImpl extends AvatarCardBinding {

    /**
     * Dirty bits. The starting value -1 (all bits set) marks everything dirty until the
     * constructor's invalidateAll replaces it with 1, and executeBindings resets it to 0.
     */
    public long pendingFlags = -1L;

    public AvatarCardBindingImpl(final DataBindingComponent component,
                                 final View[] roots) {
        // mapBindings scans the given root views and returns an array of 12 slots indexed by each
        // view's binding tag. The private constructor then casts each slot to the type the base
        // class expects, e.g. slot 10 becomes backgroundView and slot 0 becomes badgeImage.
        this(component, roots, mapBindings(component, roots, 12, null, null));
    }

    private AvatarCardBindingImpl(final DataBindingComponent component,
                                  final View[] roots,
                                  final Object[] children) {
        super(component, roots[0], (DtBackgroundView) children[10],
                (View) children[9], (FrameLayout) children[11], (ImageView) children[3],
                (RoundImageView) children[1], (ImageView) children[0], (ImageView) children[5],
                (ImageView) children[8], (ImageView) children[6], (TextView) children[2],
                (TextView) children[4], (View) children[7]);
        // Clearing each tag after mapping removes the binding markers the views were found by, so
        // they do not stay on the views.
        backgroundView.setTag(null);
        overlayView.setTag(null);
        frameContainer.setTag(null);
        coverImage.setTag(null);
        avatarImage.setTag(null);
        badgeImage.setTag(null);
        photoImage.setTag(null);
        cornerImage.setTag(null);
        closeImage.setTag(null);
        nameText.setTag(null);
        descriptionText.setTag(null);
        dividerView.setTag(null);
        // With several roots, each root is tagged with this binding so the binding can be looked
        // up from any of them.
        setRootTag(roots);
        // Schedules the first binding pass. It has to run after every field is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns a single flag rather than OR-ing one in, because this layout keeps no other
            // dirty bits.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
