/*
 * One listener class serves two menus, selected by the action code given at construction; the
 * three Object slots are cast according to that code. Action 0 toggles an album item's selection
 * and refreshes its row. Any other code dismisses a chat-list dialog and shows a confirmation
 * alert whose DismissAction holds the menu listener and that dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.dialog.ChatListMenuHelper;
import app.dialog.DismissAction;
import app.dialog4.CommonAlertDialog;
import upload.ChatViewUtils;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.ContentData;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order. Callers must pass objects that match the
     * action, or the casts in onClick throw ClassCastException.
     */
    public MenuClickListener(Object obj, int i, Object obj2, Object obj3) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ContentData item = (ContentData) this.first;
                AlbumAdapter albumAdapter = (AlbumAdapter) this.second;
                fha.dq_2 baseViewHolder = (fha.dq_2) this.third;

                item.setSelect(!item.isSelect());
                // The row position is read from the holder at click time, not stored when the
                // listener is built.
                albumAdapter.notifyItemChanged(baseViewHolder.getAdapterPosition());
                return;
            default:
                Dialog chatListDeleteDialog = (Dialog) this.first;
                Context context = (Context) this.second;
                ChatListMenuHelper.ChatListMenuListener accountChatListListener = (ChatListMenuHelper.ChatListMenuListener) this.third;
                ChatListMenuHelper chatListMenuHelper = ChatListMenuHelper.instance;
                chatListDeleteDialog.dismiss();
                int textColor = ChatViewUtils.getColor(R.color.white);

                CommonAlertDialog.showCommonAlert(context, ChatViewUtils.getString2(R.string.chat_list_menu_clear_tips), null,
                        new DismissAction(accountChatListListener, chatListDeleteDialog), textColor, null, null, 992);
                return;
        }
    }
}
