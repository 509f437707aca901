/*
 * Binds the live-guide dialog layout: mapBindings() fills 25 view slots from the inflated root,
 * and the private constructor hands them to LuckyDrawBaseBinding and registers the fourteen
 * included bindings as children of this one. It declares no variables of its own, so its work is
 * bookkeeping. It keeps a long of dirty bits that onFieldChange() sets per field and
 * invalidateAll() sets wholesale. It passes executeBindings(), hasPendingBindings(),
 * invalidateAll() and setLifecycleOwner() on to every include in one fixed order. The static
 * tables must exist before mapBindings() reads them, and the includes must be wired before the
 * closing invalidateAll() walks them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.text.AppUtils;
import chat.beltevik.videocall.R;

public final class LiveGuideDialogBinding extends LuckyDrawBaseBinding {
    /**
     * For each parent slot, lists which slots hold included layouts and which layout each one
     * inflates; mapBindings() reads it while walking the root.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 17 to 24, so mapBindings() can place views it finds by id rather than
     * by a binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Local field n sets bit 1 << n, so fields 0 to 13 use 0x1 through 0x2000. Only invalidateAll() sets
     * 0x4000. The -1 start reads as every bit set until the constructor's invalidateAll() call replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        // Each entry is the result of AppUtils.stripNoiseChars on a literal; entry n pairs with
        // the n-th slot and the n-th layout id in the setIncludes(0, ...) call.
        String[] includeIncludes0 = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._27/367021110"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._43/788098210"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._43/710064019")
        };
        // Pairs position by position with slots 3 to 6 and the four layout ids in setIncludes(1,
        // ...).
        String[] includeIncludes1 = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/4030253123"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._42/778072316"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/2880178128"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._43/6610005")
        };
        // Pairs position by position with slots 8 to 14 and the seven layout ids in setIncludes(2,
        // ...).
        String[] includeIncludes2 = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._30/794030618"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/7150142150"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._12/2270137175"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._14/6840637173"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._74/754074518"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._11/2150756151"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._10/5470834147")
        };
        // 25 is the total slot count and must equal the count the public constructor gives
        // mapBindings(). Slot 0 is the root, 1 and 2 are parents of includes, 3 to 16 are the
        // includes and 17 to 24 are views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // Includes directly under slot 0, the root: slots 7, 15 and 16. The name, slot and layout
        // arrays must keep the same length and order, or a slot would inflate the wrong layout.
        INCLUDES.setIncludes(0,
                includeIncludes0,
                new int[] {7, 15, 16},
                new int[] {R.layout.extract_include_dialog_live_guide_273672110,
                        R.layout.extract_include_dialog_live_guide_437889820,
                        R.layout.extract_include_dialog_live_guide_437106409});
        // Includes under slot 1: slots 3 to 6, in the same order as their layout ids.
        INCLUDES.setIncludes(1,
                includeIncludes1,
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.extract_include_dialog_live_guide_1340325323,
                        R.layout.extract_include_dialog_live_guide_427787236,
                        R.layout.extract_include_dialog_live_guide_1328817828,
                        R.layout.extract_include_dialog_live_guide_43661005});
        // Includes under slot 2: slots 8 to 14, seven entries in each array.
        INCLUDES.setIncludes(2,
                includeIncludes2,
                new int[] {8, 9, 10, 11, 12, 13, 14},
                new int[] {R.layout.extract_include_dialog_live_guide_307943068,
                        R.layout.extract_include_dialog_live_guide_1371514250,
                        R.layout.extract_include_dialog_live_guide_1222713775,
                        R.layout.extract_include_dialog_live_guide_1468463773,
                        R.layout.extract_include_dialog_live_guide_747547458,
                        R.layout.extract_include_dialog_live_guide_1121575651,
                        R.layout.extract_include_dialog_live_guide_1054783447});
        // The constructor casts slots 17 and 22 to ImageView, 18 and 23 to TextView, and 19 and 24
        // to View, so these ids must name views of those types.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivClose, 17);
        VIEW_IDS.put(R.id.tvOne, 18);
        VIEW_IDS.put(R.id.viewBgThree, 19);
        VIEW_IDS.put(R.id.tvThree, 20);
        VIEW_IDS.put(R.id.tvDescThree, 21);
        VIEW_IDS.put(R.id.ivThree, 22);
        VIEW_IDS.put(R.id.tvNameThree, 23);
        VIEW_IDS.put(R.id.viewBtThree, 24);
    }

    /**
     * mapBindings() returns an array indexed by slot, 25 long, which the private constructor
     * unpacks.
     */
    public LiveGuideDialogBinding(View dialogLiveRoot, DataBindingComponent bindingComponent) {
        this(dialogLiveRoot, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, dialogLiveRoot, 25, INCLUDES, VIEW_IDS));
    }

    /**
     * Each cast must match what mapBindings() put at that slot. If a layout change moves a view to
     * another slot or gives it another type, this throws ClassCastException.
     */
    private LiveGuideDialogBinding(View dialogLiveRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, dialogLiveRoot,
                (LiveGuideCardBaseBinding) bindings[15],
                (LiveGuideDialogBaseBinding) bindings[16],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (LiveGuideSvgaBaseBinding) bindings[7],
                (GuideTextSixBinding) bindings[13],
                (GuideIconFiveBinding) bindings[10],
                (GuideBannerBinding) bindings[9],
                (GuideLabelBinding) bindings[11],
                (LiveGuideTextHolderBinding) bindings[12],
                (ImageView) bindings[17],
                (LiveGuideImageBaseBinding) bindings[4],
                (BaseIconBinding) bindings[14],
                (ImageView) bindings[22],
                (LiveGuideTextBaseBinding) bindings[6],
                (GuideTitleBinding) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[18],
                (View) bindings[19],
                (View) bindings[24],
                (GuideSevenBinding) bindings[3],
                (LiveGuideViewBaseBinding) bindings[8]);

        // Register this binding as the container of each included binding
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (cardBinding != null) {
            setContainedBinding(cardBinding);
        }
        // Clears the tags that mapBindings() used to locate these two containers; the root's tag
        // is cleared the same way further down.
        this.rootGoldCard.setTag(null);
        this.rootListCard.setTag(null);
        if (panelBinding != null) {
            setContainedBinding(panelBinding);
        }
        if (buttonBinding != null) {
            setContainedBinding(buttonBinding);
        }
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }
        if (timerBinding != null) {
            setContainedBinding(timerBinding);
        }
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
        if (tabBinding != null) {
            setContainedBinding(tabBinding);
        }
        if (rankBinding != null) {
            setContainedBinding(rankBinding);
        }
        if (ticketBinding != null) {
            setContainedBinding(ticketBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (prizeBinding != null) {
            setContainedBinding(prizeBinding);
        }
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (ctaBinding != null) {
            setContainedBinding(ctaBinding);
        }

        // Stores this binding on the root under R.id.dataBinding, the key
        // DataBindingUtil.getBinding() reads to find the binding for a view.
        dialogLiveRoot.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, after every include is wired and the tags are set. It turns the initial
        // -1 into 0x4000.
        invalidateAll();
    }

    /**
     * Own flags are cleared under the lock before the includes are walked. The include calls run
     * outside the lock, so a bit set by onFieldChange() during the walk stays set and hasPendingBindings() still reports it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No view of this class is set from its own flags, so clearing them only ends its own
        // pending state. Each executeBindingsOn() call then runs whatever the include has pending.
        executeBindingsOn(footerBinding);
        executeBindingsOn(rankBinding);
        executeBindingsOn(progressBinding);
        executeBindingsOn(prizeBinding);
        executeBindingsOn(panelBinding);
        executeBindingsOn(ctaBinding);
        executeBindingsOn(timerBinding);
        executeBindingsOn(badgeBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(tabBinding);
        executeBindingsOn(buttonBinding);
        executeBindingsOn(ticketBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(cardBinding);
    }

    /**
     * Returns true on the first own bit or include found pending, checking includes in the same
     * order executeBindings() runs them; false only when all fourteen and the own flags are clear.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read of the own flags is under the lock; the include checks run after it is
            // released.
            if (dirtyFlags != 0) return true;
        }
        if (footerBinding.hasPendingBindings()) return true;
        if (rankBinding.hasPendingBindings()) return true;
        if (progressBinding.hasPendingBindings()) return true;
        if (prizeBinding.hasPendingBindings()) return true;
        if (panelBinding.hasPendingBindings()) return true;
        if (ctaBinding.hasPendingBindings()) return true;
        if (timerBinding.hasPendingBindings()) return true;
        if (badgeBinding.hasPendingBindings()) return true;
        if (listBinding.hasPendingBindings()) return true;
        if (tabBinding.hasPendingBindings()) return true;
        if (buttonBinding.hasPendingBindings()) return true;
        if (ticketBinding.hasPendingBindings()) return true;
        if (headerBinding.hasPendingBindings()) return true;
        if (cardBinding.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces the flags with 0x4000 rather than OR-ing it in, which drops any per-field bits. It
     * then does the same for every include and calls requestRebind() last.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        // Each include resets its own flags. requestRebind() for this binding follows only after
        // every include has been marked.
        footerBinding.invalidateAll();
        rankBinding.invalidateAll();
        progressBinding.invalidateAll();
        prizeBinding.invalidateAll();
        panelBinding.invalidateAll();
        ctaBinding.invalidateAll();
        timerBinding.invalidateAll();
        badgeBinding.invalidateAll();
        listBinding.invalidateAll();
        tabBinding.invalidateAll();
        buttonBinding.invalidateAll();
        ticketBinding.invalidateAll();
        headerBinding.invalidateAll();
        cardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The owner goes to this binding first and then to every include, so LiveData observed inside
     * any include follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        rankBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        prizeBinding.setLifecycleOwner(lifecycleOwner);
        panelBinding.setLifecycleOwner(lifecycleOwner);
        ctaBinding.setLifecycleOwner(lifecycleOwner);
        timerBinding.setLifecycleOwner(lifecycleOwner);
        badgeBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        tabBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
        ticketBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        cardBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id of an observed object that changed. bindingId 0 is BR._all, a
     * change to the whole object, and only that value marks a bit. For example, id 5 with
     * bindingId 0 ORs in 0x20 and returns true, while id 5 with another bindingId returns false
     * and leaves the flags alone. Ids outside 0 to 13 also return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabelZero(bindingId);
            case 1:
                return onChangeTitleOne(bindingId);
            case 2:
                return onChangeBannerOne(bindingId);
            case 3:
                return onChangeLayoutThree(bindingId);
            case 4:
                return onChangeDescThree(bindingId);
            case 5:
                return onChangeIconFive(bindingId);
            case 6:
                return onChangeTextSix(bindingId);
            case 7:
                return onChangeSeven(bindingId);
            case 8:
                return onChangeEight(bindingId);
            case 9:
                return onChangeNine(bindingId);
            case 10:
                return onChangeTen(bindingId);
            case 11:
                return onChangeEleven(bindingId);
            case 12:
                return onChangeTwelve(bindingId);
            case 13:
                // Field 13 is handled inline. 0x2000 is the highest per-field bit, one below the
                // 0x4000 that invalidateAll() uses.
                if (bindingId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Field 0: ORs 0x1 under the same lock executeBindings() takes for its reset, so the two
     * updates never interleave; true tells the caller the change was recorded.
     */
    public final boolean onChangeLabelZero(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1: bit 0x2, set only for bindingId 0.
     */
    public final boolean onChangeTitleOne(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2: bit 0x4, set only for bindingId 0.
     */
    public final boolean onChangeBannerOne(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3: bit 0x8; other binding ids return false.
     */
    public final boolean onChangeLayoutThree(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4: bit 0x10; other binding ids return false.
     */
    public final boolean onChangeDescThree(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5: bit 0x20, as in the onFieldChange() example.
     */
    public final boolean onChangeIconFive(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6: bit 0x40, set only for bindingId 0.
     */
    public final boolean onChangeTextSix(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7: bit 0x80, set only for bindingId 0.
     */
    public final boolean onChangeSeven(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8: bit 0x100; other binding ids return false.
     */
    public final boolean onChangeEight(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9: bit 0x200; other binding ids return false.
     */
    public final boolean onChangeNine(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10: bit 0x400, set only for bindingId 0.
     */
    public final boolean onChangeTen(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11: bit 0x800, set only for bindingId 0.
     */
    public final boolean onChangeEleven(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12: bit 0x1000, the last handler; field 13 is handled inline in onFieldChange().
     */
    public final boolean onChangeTwelve(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either or touching the flags, so calling
     * it never schedules a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
