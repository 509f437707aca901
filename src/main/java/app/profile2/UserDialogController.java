package app.profile2;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

/**
 * Dialog and user-lookup calls for a user, keyed by string id.
 */
public interface UserDialogController {

    void setLevel(int level);

    void showDialog(FragmentActivity activity, String userId, boolean isSelf, boolean isCloseShowNoble);

    /** showDialog with its defaults, under the name the room screens call: not self unless said, no noble close. */
    default void showDialogWithDefaults(FragmentActivity activity, String userId) {
        showDialog(activity, userId, false, false);
    }

    default void showDialogWithDefaults(FragmentActivity activity, String userId, boolean isSelf) {
        showDialog(activity, userId, isSelf, false);
    }

    Object fetchUserInfo(String uid, Continuation<? super UserInfo> cont);

    final class Defaults {
        // Bit 4 of the mask selects the default value for the third argument.
        public static void showDialogWithDefaults(UserDialogController controller, FragmentActivity activity,
                                                   String userId, boolean cancelable, int mask) {
            boolean isSelf = 0 != (mask & 4) ? false : cancelable;
            // isCloseShowNoble is always false on this path, whatever the caller intends.
            controller.showDialog(activity, userId, isSelf, false);
        }
    }
}
