/*
 * Concrete binding for a money-making reminder dialog built on ReplyEarnBaseBinding. The public
 * constructor has mapBindings fill an eleven-slot array from three include groups and three
 * id-only views. The private constructor passes the slots to the base in its parameter order,
 * clears host tags and registers five includes as contained bindings. One long, dirtyFlags, holds
 * one bit per include (1 to 16) plus 32 for a full refresh: invalidateAll sets 32 and cascades,
 * executeBindings clears it and runs each include, and hasPendingBindings checks it before the
 * includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class MoneyMakingReminderBinding extends ReplyEarnBaseBinding {

    /**
     * Eleven slots: 0 to 2 are include hosts, 3 to 7 the includes, and 8 to 10 id-only views.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Host slot 0 holds include slot 7, host 1 holds slots 3, 4 and 6, and host 2 holds slot
        // 5. In each call, name, slot and layout resource pair up by array position.
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_21543199452057") },
            new int[] { 7 },
            new int[] {
                R.layout.extract_include_dialog_money_making_reminder_1541995207 }
            );
        INCLUDED_LAYOUTS.setIncludes(1,
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_23783809485"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_21193431495857"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_258335204935") },
            new int[] { 3, 4, 6 },
            new int[] {
                R.layout.extract_include_dialog_money_making_reminder_37880985,
                R.layout.extract_include_dialog_money_making_reminder_1194319587,
                R.layout.extract_include_dialog_money_making_reminder_583520935 }
            );
        INCLUDED_LAYOUTS.setIncludes(2,
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rem0ind1er_28043786486") },
            new int[] { 5 },
            new int[] {
                R.layout.extract_include_dialog_money_making_reminder_80478686 }
            );
        
        // Views found by id take slots 8, 9 and 10.
        VIEW_IDS.put(R.id.tvReplyEarn, 8);
        VIEW_IDS.put(R.id.ivReplyShow, 9);
        VIEW_IDS.put(R.id.ivReplyText, 10);
    }
    
    /**
     * All ones until the constructor's invalidateAll sets it to 32.
     */
    public long dirtyFlags = -1;

    public MoneyMakingReminderBinding(View where, androidx.databinding.DataBindingComponent bindingComponent) {
        this(where, bindingComponent, mapBindings(bindingComponent, where, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MoneyMakingReminderBinding(View where, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots map to base parameters as follows: 6 header, 3 content, 5 footer, 4 reward, 10
        // tvTitle, 1 rootLayout, 7 dialog and 8 tvCount. If the layout moves a view, its slot
        // changes and these casts must follow.
        super(bindingComponent, where, (TextSlotBindingBase) bindings[6],
            (ViewHolderBindingBase) bindings[3], (PlainBindingBase) bindings[5],
            (ImageBindingBase2) bindings[4], (TextView) bindings[10], (ConstraintLayout) bindings[1],
            (ImageSlotBindingBase) bindings[7], (TextView) bindings[8]);
        ImageView ivReplyShow = (ImageView) bindings[9];
        // Registering makes each include's changes call back into onFieldChange with its local
        // field id.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.rewardBinding != null) {
            setContainedBinding(this.rewardBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.rootLayout.setTag(null);
        if (this.dialogBinding != null) {
            setContainedBinding(this.dialogBinding);
        }
        where.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing first keeps any change made while the includes run as fresh bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
        executeBindingsOn(rewardBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(dialogBinding);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the bit just above the include bits 1 to 16. Each include is invalidated too,
            // then requestRebind schedules executeBindings.
            dirtyFlags = 32;
        }
        contentBinding.invalidateAll();
        rewardBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        dialogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits first, then content, reward, footer, header and dialog, stopping at the first
        // dirty one.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (rewardBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (dialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Flags the included binding at localFieldId as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (reward) sets bit 1, 1 (footer) bit 2, 2 (content) bit 4, 3 (dialog) bit 8
        // and 4 (header) bit 16, each only for fieldId 0. For example, a footer change with
        // fieldId 0 on clean flags leaves dirtyFlags at 2 and returns true.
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
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }

    /**
     * Sets bit 1 for fieldId 0; any other id returns false.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwards the owner to all five includes after the base stores it.
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
        rewardBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        dialogBinding.setLifecycleOwner(owner);
    }

    /**
     * Sets bit 8 for fieldId 0; any other id returns false.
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
     * Sets bit 4 for fieldId 0; any other id returns false.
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
     * Sets bit 2 for fieldId 0; any other id returns false.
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
