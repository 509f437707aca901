/*
 * Concrete binding for an invite-room dialog built on InviteBaseBinding. Its constructor takes
 * ready views and include bindings and passes them straight to the base, while the static
 * INCLUDED_LAYOUTS and VIEW_IDS tables describe nine binding slots. One long, dirtyFlags, records
 * change state: bits 1 to 16 belong to the five includes via onFieldChange, and 32 marks a full
 * refresh set by invalidateAll. executeBindings clears the flags before running each include in a
 * fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class InviteRoomBinding extends InviteBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Index 0 places the five includes inside the root. They fill slots 1 to 5, paired by
        // position with the layout resources below.
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[] { 
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_i+nvi,te_-roo.m_1/47807581422"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_i+nvi,te_-roo.m_1/46705561990"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_i+nvi,te_-roo.m_1/17607031753"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_i+nvi,te_-roo.m_1/38205781646"),
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_i+nvi,te_-roo.m_7/2700453103") 
            },
            new int[] { 1, 2, 3, 4, 5 },
            new int[] { 
                R.layout.extract_include_dialog_invite_room_1478758422,
                R.layout.extract_include_dialog_invite_room_1467556990,
                R.layout.extract_include_dialog_invite_room_1176703753,
                R.layout.extract_include_dialog_invite_room_1382578646,
                R.layout.extract_include_dialog_invite_room_727045303 
            });
        
        // Three id-only views take slots 6 to 8.
        VIEW_IDS.put(R.id.viewTopThree, 6);
        VIEW_IDS.put(R.id.ivThree, 7);
        VIEW_IDS.put(R.id.tvNameThree, 8);
    }
    
    /**
     * Has no initializer, so it starts at 0, and only invalidateAll or onFieldChange set bits.
     */
    public long dirtyFlags;

    public InviteRoomBinding(Object bindingComponent, View where, ConstraintLayout rootLayout,
            BaseImageOnlyBinding headerBinding, ImageView ivClose, BaseSvgaBinding footerBinding,
            TextView tvTitle, BaseTitleBinding bodyBinding, BaseDividerBinding actionBinding,
            BaseViewBinding3 infoBinding, View viewDivider) {
        // Arguments reach the base in the same order. The base then reads inner views out of the
        // includes, so none of them may be null.
        super(bindingComponent, where, rootLayout, headerBinding, ivClose, footerBinding,
            tvTitle, bodyBinding, actionBinding, infoBinding, viewDivider);
    }

    @Override
    public final void executeBindings() {
        // Clearing before running the includes means a change arriving meanwhile leaves fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(infoBinding);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is the bit just above the include bits 1 through 16. Every include is invalidated
            // too, then requestRebind schedules executeBindings.
            dirtyFlags = 32;
        }
        headerBinding.invalidateAll();
        actionBinding.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // After this instance's own bits, the includes are checked as header, action, body,
        // footer, info, stopping at the first one that is dirty.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Flags the included binding at localFieldId as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (footer) sets bit 1, 1 (header) bit 2, 2 (action) bit 4, 3 (info) bit 8
        // and 4 (body) bit 16, each only when fieldId is 0. For example, an info change with
        // fieldId 0 on clean flags leaves dirtyFlags at 8 and returns true.
        switch (localFieldId) {
            case 0 : {
                BaseSvgaBinding changedFooter = (BaseSvgaBinding) object;
                return markBaseTitle(fieldId);
            }
            case 1 : {
                BaseImageOnlyBinding changedHeader = (BaseImageOnlyBinding) object;
                return markIncludeCount(fieldId);
            }
            case 2 : {
                BaseDividerBinding changedAction = (BaseDividerBinding) object;
                return markIncludeTitle(fieldId);
            }
            case 3 : {
                BaseViewBinding3 changedInfo = (BaseViewBinding3) object;
                return markIncludeAvatar(fieldId);
            }
            case 4 : {
                BaseTitleBinding changedBody = (BaseTitleBinding) object;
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
     * Sets bit 4 for fieldId 0; any other id returns false.
     */
    public final boolean markIncludeTitle(int localFieldId) {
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

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwards the owner to all five includes after the base stores it.
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        actionBinding.setLifecycleOwner(owner);
        bodyBinding.setLifecycleOwner(owner);
        footerBinding.setLifecycleOwner(owner);
        infoBinding.setLifecycleOwner(owner);
    }

    /**
     * Sets bit 8 for fieldId 0; any other id returns false.
     */
    public final boolean markIncludeAvatar(int localFieldId) {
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
     * Sets bit 2 for fieldId 0; any other id returns false.
     */
    public final boolean markIncludeCount(int localFieldId) {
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

    /**
     * Sets bit 1 for fieldId 0; any other id returns false.
     */
    public final boolean markBaseTitle(int localFieldId) {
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
}
