package guide;

import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData;
import chat.beltevik.videocall.lib_commons.model.GuideData;

/**
 * The guide waiting to be shown: app.handlers.GuideDialogTask shows the guide data through the
 * call controller, else the follow guide. GUESS: no file in the tree sets either, so both stay
 * null (the task then shows nothing).
 */
public final class GuideState {
    private GuideState() {
    }

    public static GuideData guideData;

    public static AfterCallActionFollowData followData;
}
