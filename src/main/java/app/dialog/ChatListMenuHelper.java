/*
 * Builds and shows the chat list's bottom-sheet menu with read, clear and cancel entries. Each
 * entry sends its click, together with the dialog, to the shared click classes, which receive the
 * caller's ChatListMenuListener.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.form.ActionClickListener;
import app.ui.ClickAction;
import app.ui.MenuClickListener;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;

public final class ChatListMenuHelper {
    public static final  ChatListMenuHelper instance = new ChatListMenuHelper();
    /** The same helper under the name the chat list menu action reads. */
    public static final ChatListMenuHelper INSTANCE = instance;

    /**
     * This method is static and uses neither instance. The layout is inflated with no parent, and
     * DialogUtils.createBottomDialogSimple then wraps the root view.
     */
    public static void showChatListMenu(FragmentActivity activity, ChatListMenuListener chatListMenuListener) {
        View root = LayoutInflaters.from(activity).inflate(R.layout.dialog_chat_list_menu_bottom, null, false);
        TextView readView =  root.findViewById(R.id.tvRead);
        TextView clearView =  root.findViewById(R.id.tvClear);
        TextView cancelView =  root.findViewById(R.id.tvCancel);
        // The dialog is created before any listener is attached, because each listener is handed
        // the dialog.
        LtrDialog dialog = DialogUtils.createBottomDialogSimple(activity, root, true, 24);
        // The clear entry uses MenuClickListener kind 1 and also gets the activity. The read entry
        // uses ClickAction kind 1, and the cancel entry uses ActionClickListener kind 2 with no
        // listener.
        clearView.setOnClickListener(new MenuClickListener(dialog, 1, activity, chatListMenuListener));
        readView.setOnClickListener(new ClickAction(1, chatListMenuListener, dialog));
        cancelView.setOnClickListener(new ActionClickListener(dialog, 2));
        // The dialog is shown only after all three entries have their listeners.
        dialog.show();
    }

    public interface ChatListMenuListener {
        void onRead(Dialog dialog);
        void onClear(Dialog dialog);

        /** {@link #onRead}, under the name the menu's read click (app.ui.ClickAction kind 1) calls. */
        default void onClick(Dialog dialog) {
            onRead(dialog);
        }
    }
}
