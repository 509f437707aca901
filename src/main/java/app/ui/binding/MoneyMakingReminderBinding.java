package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

/**
 * Binding for the money-making reminder layout, with five included bindings. Bits 0x1 to 0x10
 * belong one each to an include and 0x20 is set by bz.
 */
public final class MoneyMakingReminderBinding extends ReplyEarnBaseBinding {

    /**
     * Sized 11 to cover slots 0 to 10, the same count passed at construction.
     */
    public static final androidx.databinding.e8_2.bs INCLUDED_LAYOUTS = new androidx.databinding.e8_2.bs(11);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Includes are split across three parents: slot 7 under 0, slots 3, 4 and 6 under 1, and
        // slot 5 under 2. Each call's three arrays are parallel.
        INCLUDED_LAYOUTS.b5(0,
            new int[] { 7 },
            new int[] {
                R.layout.extract_include_dialog_money_making_reminder_1541995207 },
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_21543199452057") }
            );
        INCLUDED_LAYOUTS.b5(1,
            new int[] { 3, 4, 6 },
            new int[] {
                R.layout.extract_include_dialog_money_making_reminder_37880985,
                R.layout.extract_include_dialog_money_making_reminder_1194319587,
                R.layout.extract_include_dialog_money_making_reminder_583520935 },
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_23783809485"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_21193431495857"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_258335204935") }
            );
        INCLUDED_LAYOUTS.b5(2,
            new int[] { 5 },
            new int[] {
                R.layout.extract_include_dialog_money_making_reminder_80478686 },
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_28043786486") }
            );
        
        // Plain views take slots 8 to 10.
        VIEW_IDS.put(R.id.tvReplyEarn, 8);
        VIEW_IDS.put(R.id.ivReplyShow, 9);
        VIEW_IDS.put(R.id.ivReplyText, 10);
    }
    
    /**
     * Starts with every bit set. The constructor's bz call replaces this with 0x20.
     */
    public long dirtyFlags = -1;

    public MoneyMakingReminderBinding(View where, androidx.databinding.DataBindingComponent bindingComponent) {
        this(where, bindingComponent, e8(bindingComponent, where, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MoneyMakingReminderBinding(View where, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices must match the static block: 6 header, 3 content, 5 footer, 4 reward, 10
        // tvTitle, 1 rootLayout, 7 dialog, 8 tvCount. Slot 10 is the R.id.ivReplyText entry and
        // slot 8 is R.id.tvReplyEarn.
        super(bindingComponent, where, (TextSlotBindingBase) bindings[6],
            (ViewHolderBindingBase) bindings[3], (PlainBindingBase) bindings[5],
            (ImageBindingBase2) bindings[4], (TextView) bindings[10], (ConstraintLayout) bindings[1],
            (ImageSlotBindingBase) bindings[7], (TextView) bindings[8]);
        ImageView ivReplyShow = (ImageView) bindings[9];
        // Each include's iS is pointed back at this binding. Null includes are skipped here.
        if (this.headerBinding != null) {
            this.headerBinding.iS = this;
        }
        if (this.contentBinding != null) {
            this.contentBinding.iS = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.iS = this;
        }
        if (this.rewardBinding != null) {
            this.rewardBinding.iS = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        if (this.dialogBinding != null) {
            this.dialogBinding.iS = this;
        }
        where.setTag(R.id.dataBinding, this);
        // Runs last, once the includes are linked and the binding is stored on the view.
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // All four overrides walk the includes in one order: content, reward, footer, header,
        // dialog.
        contentBinding.bs();
        rewardBinding.bs();
        footerBinding.bs();
        headerBinding.bs();
        dialogBinding.bs();
    }
    
    @Override
    public final void bz() {
        synchronized (this) {
            // Replaces any pending bits with 0x20 alone.
            dirtyFlags = 32;
        }
        contentBinding.bz();
        rewardBinding.bz();
        footerBinding.bz();
        headerBinding.bz();
        dialogBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.fP()) {
            return true;
        }
        if (rewardBinding.fP()) {
            return true;
        }
        if (footerBinding.fP()) {
            return true;
        }
        if (headerBinding.fP()) {
            return true;
        }
        if (dialogBinding.fP()) {
            return true;
        }
        return false;
    }

    // Flags the included binding at localFieldId as dirty.
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Map of localFieldId to bit: 0 reward 0x1, 1 footer 0x2, 2 content 0x4, 3 dialog 0x8, 4
        // header 0x10. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 : {
                ImageBindingBase2 changedReward = (ImageBindingBase2) object;
                return markReminderTitle(fieldId);
            }
            case 1 : {
                PlainBindingBase changedFooter = (PlainBindingBase) object;
                return markReminderText(fieldId);
            }
            case 2 : {
                ViewHolderBindingBase changedContent = (ViewHolderBindingBase) object;
                return markReminderTime(fieldId);
            }
            case 3 : {
                ImageSlotBindingBase changedDialog = (ImageSlotBindingBase) object;
                return markReminderAmount(fieldId);
            }
            case 4 : {
                TextSlotBindingBase changedHeader = (TextSlotBindingBase) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
            // Accepts every variableId and returns true without storing the value.
            return true;
    }

    /**
     * Receives ha's fieldId. Only 0 sets bit 0x1.
     */
    public final boolean markReminderTitle(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner owner) {
        super.kt(owner);
        contentBinding.kt(owner);
        rewardBinding.kt(owner);
        footerBinding.kt(owner);
        headerBinding.kt(owner);
        dialogBinding.kt(owner);
    }

    /**
     * Receives ha's fieldId. Only 0 sets bit 0x8.
     */
    public final boolean markReminderAmount(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Receives ha's fieldId. Only 0 sets bit 0x4.
     */
    public final boolean markReminderTime(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Receives ha's fieldId. Only 0 sets bit 0x2.
     */
    public final boolean markReminderText(int localFieldId) {
        switch (localFieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
}
