package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;
import app.text.AppUtils;
import chat.beltevik.videocall.R;

/**
 * Binding for the live guide dialog over 25 view slots. Slots 0 to 2 are ConstraintLayouts, 3 to
 * 16 hold included layouts and 17 to 24 hold views found by id.
 */
public final class LiveGuideDialogBinding extends LuckyDrawBaseBinding {
    public static final e8_2.bs INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Local field n sets bit 1 << n, so fields 0 to 13 use 0x1 through 0x2000. Only bz() sets
     * 0x4000. The -1 start reads as every bit set until the constructor's bz() call replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        // Each string array lines up with the two int arrays in its b5 call. They have the same
        // length and order, so entry i of all three describes one include. Add or remove entries
        // in all three together.
        String[] includeIncludes0 = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._27/367021110"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._43/788098210"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._43/710064019")
        };
        String[] includeIncludes1 = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/4030253123"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._42/778072316"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/2880178128"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._43/6610005")
        };
        String[] includeIncludes2 = {
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._30/794030618"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._13/7150142150"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._12/2270137175"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._14/6840637173"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._74/754074518"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._11/2150756151"),
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._10/5470834147")
        };
        // 25 must equal the slot count passed to e8 in the constructor. Every slot number used
        // below has to stay under it.
        INCLUDES = new e8_2.bs(25);
        // Slots 7, 15 and 16 with their layouts. Three slots, three layouts, three strings.
        INCLUDES.b5(0,
                new int[] {7, 15, 16},
                new int[] {R.layout.extract_include_dialog_live_guide_273672110,
                        R.layout.extract_include_dialog_live_guide_437889820,
                        R.layout.extract_include_dialog_live_guide_437106409},
                includeIncludes0);
        // Slots 3 to 6: four slots, four layouts, four strings.
        INCLUDES.b5(1,
                new int[] {3, 4, 5, 6},
                new int[] {R.layout.extract_include_dialog_live_guide_1340325323,
                        R.layout.extract_include_dialog_live_guide_427787236,
                        R.layout.extract_include_dialog_live_guide_1328817828,
                        R.layout.extract_include_dialog_live_guide_43661005},
                includeIncludes1);
        // Slots 8 to 14: seven slots, seven layouts, seven strings.
        INCLUDES.b5(2,
                new int[] {8, 9, 10, 11, 12, 13, 14},
                new int[] {R.layout.extract_include_dialog_live_guide_307943068,
                        R.layout.extract_include_dialog_live_guide_1371514250,
                        R.layout.extract_include_dialog_live_guide_1222713775,
                        R.layout.extract_include_dialog_live_guide_1468463773,
                        R.layout.extract_include_dialog_live_guide_747547458,
                        R.layout.extract_include_dialog_live_guide_1121575651,
                        R.layout.extract_include_dialog_live_guide_1054783447},
                includeIncludes2);
        // Id-found views take slots 17 to 24, after the include slots 3 to 16, so no slot is
        // shared. A new id needs the next free slot, 25, and both counts of 25 raised to 26.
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

    public LiveGuideDialogBinding(View dialogLiveRoot, DataBindingComponent bindingComponent) {
        this(dialogLiveRoot, bindingComponent,
                e8_2.e8(bindingComponent, dialogLiveRoot, 25, INCLUDES, VIEW_IDS));
    }

    /**
     * Each cast depends on the slot layout built in the static block. If a slot moves there it
     * must move here as well, or the cast throws ClassCastException.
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
            // Each non-null include gets this binding stored in its iS field.
            headerBinding.iS = this;
        }
        if (cardBinding != null) {
            cardBinding.iS = this;
        }
        this.rootGoldCard.setTag(null);
        this.rootListCard.setTag(null);
        if (panelBinding != null) {
            panelBinding.iS = this;
        }
        if (buttonBinding != null) {
            buttonBinding.iS = this;
        }
        if (badgeBinding != null) {
            badgeBinding.iS = this;
        }
        if (timerBinding != null) {
            timerBinding.iS = this;
        }
        if (listBinding != null) {
            listBinding.iS = this;
        }
        if (tabBinding != null) {
            tabBinding.iS = this;
        }
        if (rankBinding != null) {
            rankBinding.iS = this;
        }
        if (ticketBinding != null) {
            ticketBinding.iS = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (prizeBinding != null) {
            prizeBinding.iS = this;
        }
        if (progressBinding != null) {
            progressBinding.iS = this;
        }
        if (footerBinding != null) {
            footerBinding.iS = this;
        }
        if (ctaBinding != null) {
            ctaBinding.iS = this;
        }

        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        dialogLiveRoot.setTag(R.id.dataBinding, this);
        // bz() runs last, after every include is wired and the tags are set. It turns the initial
        // -1 into 0x4000.
        bz();
    }

    /**
     * Own flags are cleared under the lock before the includes are walked. The include calls run
     * outside the lock, so a bit set by ha() during the walk stays set and fP() still reports it.
     */
    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        footerBinding.bs();
        rankBinding.bs();
        progressBinding.bs();
        prizeBinding.bs();
        panelBinding.bs();
        ctaBinding.bs();
        timerBinding.bs();
        badgeBinding.bs();
        listBinding.bs();
        tabBinding.bs();
        buttonBinding.bs();
        ticketBinding.bs();
        headerBinding.bs();
        cardBinding.bs();
    }

    /**
     * Returns true if any own flag is set or any include reports true. It stops at the first true,
     * so later includes are not asked.
     */
    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (footerBinding.fP()) return true;
        if (rankBinding.fP()) return true;
        if (progressBinding.fP()) return true;
        if (prizeBinding.fP()) return true;
        if (panelBinding.fP()) return true;
        if (ctaBinding.fP()) return true;
        if (timerBinding.fP()) return true;
        if (badgeBinding.fP()) return true;
        if (listBinding.fP()) return true;
        if (tabBinding.fP()) return true;
        if (buttonBinding.fP()) return true;
        if (ticketBinding.fP()) return true;
        if (headerBinding.fP()) return true;
        if (cardBinding.fP()) return true;
        return false;
    }

    /**
     * Replaces the flags with 0x4000 rather than OR-ing it in, which drops any per-field bits. It
     * then does the same for every include and calls j1() last.
     */
    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 0x4000L;
        }
        footerBinding.bz();
        rankBinding.bz();
        progressBinding.bz();
        prizeBinding.bz();
        panelBinding.bz();
        ctaBinding.bz();
        timerBinding.bz();
        badgeBinding.bz();
        listBinding.bz();
        tabBinding.bz();
        buttonBinding.bz();
        ticketBinding.bz();
        headerBinding.bz();
        cardBinding.bz();
        j1();
    }

    /**
     * The base class receives the owner first, then each include gets the same owner.
     */
    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        footerBinding.kt(lifecycleOwner);
        rankBinding.kt(lifecycleOwner);
        progressBinding.kt(lifecycleOwner);
        prizeBinding.kt(lifecycleOwner);
        panelBinding.kt(lifecycleOwner);
        ctaBinding.kt(lifecycleOwner);
        timerBinding.kt(lifecycleOwner);
        badgeBinding.kt(lifecycleOwner);
        listBinding.kt(lifecycleOwner);
        tabBinding.kt(lifecycleOwner);
        buttonBinding.kt(lifecycleOwner);
        ticketBinding.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
        cardBinding.kt(lifecycleOwner);
    }

    /**
     * Only bindingId 0 marks anything. Any other bindingId, or a localFieldId outside 0 to 13,
     * returns false and leaves the flags as they were.
     */
    @Override
    public final boolean ha(int localFieldId, int bindingId, Object object) {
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
                // Field 13 follows the same rule inline: 1 << 13 = 0x2000.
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
     * Every onChange method below follows one rule. bindingId 0 ORs in that field's bit and
     * returns true; any other id returns false and changes nothing.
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

    public final boolean onChangeTitleOne(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBannerOne(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutThree(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDescThree(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIconFive(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextSix(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeven(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEight(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeNine(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTen(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEleven(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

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
     * Accepts every variableId and ignores the object, returning true whatever is passed.
     */
    @Override
    public final boolean iS(int variableId, Object object) {
        return true;
    }
}
