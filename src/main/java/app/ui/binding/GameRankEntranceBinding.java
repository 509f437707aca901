/*
 * Binds the game rank entrance layout. The static block records three included layouts and two
 * plain view ids. The public constructor maps the inflated tree into a six-slot array through
 * mapBindings, and the private one hands those slots to the base class. The three nested bindings
 * (avatarInclude, frameInclude, badgeInclude) follow this binding step by step: invalidateAll
 * marks them dirty, executeBindings runs them, hasPendingBindings asks them and setLifecycleOwner
 * passes the owner on. dirtyFlags is the state shared by the change handlers and these methods,
 * and each method reads or writes it inside synchronized (this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import com.google.android.material.imageview.ShapeableImageView;

public final class GameRankEntranceBinding extends AvatarBaseBinding2 {

    /**
     * Six slots. Slot 0 is the outer layout, and slots 1, 2 and 3 hold the three includes in the
     * order of the tags and layout ids in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the two avatar image view ids to slots 4 and 5, which mapBindings fills with the views
     * it finds.
     */
    public static final SparseIntArray viewIds;

    // Bit mask of pending changes; -1 marks everything dirty.
    public long dirtyFlags = -1L;

    static {
        // Tags of the three include elements, passed through stripNoiseChars. The k-th tag pairs
        // with the k-th layout id below and the k-th slot in {1, 2, 3}.
        String[] includes = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*gam+e_r,ank-_en.tra/nce0_1913342436390"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*gam+e_r,ank-_en.tra/nce0_1113212095327"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*gam+e_r,ank-_en.tra/nce0_521884206939")};
        int[] layouts = new int[]{chat.beltevik.videocall.R.layout.extract_include_view_game_rank_entrance_1933443690, chat.beltevik.videocall.R.layout.extract_include_view_game_rank_entrance_1132109527, chat.beltevik.videocall.R.layout.extract_include_view_game_rank_entrance_528840699};
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the parent view that holds the three includes.
        includedLayouts.setIncludes(0, includes, new int[]{1, 2, 3}, layouts);
        viewIds = new SparseIntArray();
        viewIds.put(chat.beltevik.videocall.R.id.ivAvatar3, 4);
        viewIds.put(chat.beltevik.videocall.R.id.ivAvatar1, 5);
    }

    public GameRankEntranceBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and returns an array of 6 entries, indexed as set
        // up in the static block.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private GameRankEntranceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 3 are the two config includes and slot 2 is the thumbnail include. Slot 5 is
        // the ivAvatar1 view and slot 4 is ivAvatar3, in the order the base constructor takes
        // them.
        super(bindingComponent, root, (MGVipConfig) bindings[1], (MGVipConfig2) bindings[3], (ShapeableImageView) bindings[5], (ThumbnailImageBinding) bindings[2], (ShapeableImageView) bindings[4]);
        // Registering each nested binding makes it part of this one's rebind. The null checks skip
        // an include that mapBindings did not find.
        if (this.avatarInclude != null) {
            setContainedBinding(this.avatarInclude);
        }
        if (this.frameInclude != null) {
            setContainedBinding(this.frameInclude);
        }
        if (this.badgeInclude != null) {
            setContainedBinding(this.badgeInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run, so a change raised while they
            // run sets new bits instead of being wiped.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(avatarInclude);
        executeBindingsOn(badgeInclude);
        executeBindingsOn(frameInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, the bit just above the three change bits 0x1, 0x2 and 0x4 used
            // by onFieldChange.
            dirtyFlags = 8;
        }
        avatarInclude.invalidateAll();
        badgeInclude.invalidateAll();
        frameInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the nested bindings are asked only when
            // this one is clean.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarInclude.hasPendingBindings()) {
            return true;
        }
        if (badgeInclude.hasPendingBindings()) {
            return true;
        }
        if (frameInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for fieldId 0, the whole-object change. Any other fieldId is reported as
     * not handled.
     */
    public final boolean onChangeViewModelVipConfig1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the handler above, but for bit 0x2.
     */
    public final boolean onChangeViewModelVipConfig2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 set bits 0x1, 0x2 and 0x4 when fieldId is 0. Any other local
        // field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVipConfig1(fieldId);
            case 1:
                return onChangeViewModelVipConfig2(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner, so their observers follow the same lifecycle.
        this.avatarInclude.setLifecycleOwner(lifecycleOwner);
        this.badgeInclude.setLifecycleOwner(lifecycleOwner);
        this.frameInclude.setLifecycleOwner(lifecycleOwner);
    }
}
