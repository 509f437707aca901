package app.chat.input;

import app.ui2.LifecycleCallbacks;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

/**
 * The boolean parameters are unnamed, so check every implementation before changing their order or
 * meaning.
 */
public interface ChatInputView extends LifecycleCallbacks {
    boolean isInputEnabled(boolean z);

    void setLockVisible(boolean z);

    void showUser(UserInfo userInfo, boolean z, boolean z2, boolean z3);

    void showUserCard(UserInfo userInfo, boolean z, boolean z2, boolean z3);

    void updateUser(boolean z, UserInfo userInfo);

    /** Redraws the panel (the chat screen calls it when its state changes). */
    void refresh();
}
