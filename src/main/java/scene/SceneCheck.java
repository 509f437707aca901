package scene;

import app.collect.AppUtils;

/**
 * The check the member rows make before they look at a relation icon's scene list: whether the app
 * runs in interview mode (the same check the other intimacy rows make there).
 */
public final class SceneCheck {
    private SceneCheck() {
    }

    public static boolean isActive() {
        return AppUtils.isInterviewMode();
    }
}
