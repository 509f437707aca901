package app.call.report;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The call-in-progress flag under the name the scene-from helper (SceneFromHelper.resetSceneFrom)
 * checks before it clears the recorded call scene when a dialog goes away: enabled is the call
 * state's avChatting flag (CallStateManager), so the scene a call was started from is kept while
 * that call goes on. GUESS: the tree shows no other flag of this shape near the call reports.
 */
public final class BaseDialogFragment {
    public static final BaseDialogFragment INSTANCE = new BaseDialogFragment();

    /** Set while a call is going on (the same AtomicBoolean as CallStateManager's avChatting). */
    public final AtomicBoolean enabled;

    private BaseDialogFragment() {
        this.enabled = CallStateManager.InstanceHolder.getInstance().avChatting;
    }

    public static final class InstanceHolder {
        private InstanceHolder() {
        }

        public static BaseDialogFragment getInstance() {
            return INSTANCE;
        }
    }
}
