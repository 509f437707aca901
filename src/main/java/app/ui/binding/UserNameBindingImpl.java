/*
 * Copies the nick name of the bound user info into textView. setUserInfo() stores the value,
 * raises bit 0x2, notifies property 6 and requests a rebind; invalidateAll() sets 0x8 instead.
 * executeBindings() takes and clears the flags under the lock and writes the text only when either
 * bit was set. setVariable() accepts ids 7, 6 and 1 and returns false for others; only 6 reaches
 * setUserInfo().
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import adapter.TextBindingAdapter;
import follow.FollowItemModel;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

/**
 * Shows the nick name of the bound user info in textView. dirtyFlags records which inputs changed
 * since the last executeBindings() pass.
 */
public final class UserNameBindingImpl extends UserNameBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing inside one lock means a change raised during the pass lands in
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UserProperties userInfo = mUserInfo;
        String userNameString = null;

        // Bit 0x2 marks a changed user info, bit 0x8 a full rebind.
        final long flag1 = dirtyFlags & 0xaL;
        // For example flags 0x2 give 0x2 & 0xa = 0x2 and the name is read; flags 0x1 give 0 and
        // the text is left untouched.
        if (flag1 != 0) {
            // A null user info leaves userNameString null, and that null is still passed to
            // setText().
            if (userInfo != null) {
                userNameString = userInfo.getNickName();
            }
        }
        if (flag1 != 0) {
            TextBindingAdapter.setText(textView, userNameString);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                    Integer status = (Integer) variable;
            }
            else if (6 == variableId) {
                    setUserInfo((UserInfo) variable);
            }
            else if (1 == variableId) {
                    FollowItemModel handler = (FollowItemModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setStatus(Integer status) {
    }

    @Override
    public final void setHandler(FollowItemModel handler) {
    }

    @Override
    public final void setUserInfo(UserInfo userInfo) {
        // The field is written before the bit is raised, so the pass that requestRebind() triggers
        // reads the new value.
        this.mUserInfo = userInfo;
        synchronized (this) {
                dirtyFlags |= 0x2L;
        }
        // 6 is the id under which the user info variable is bound.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public UserNameBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
