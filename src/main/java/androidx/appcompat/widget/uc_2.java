package androidx.appcompat.widget;

import app.chatroom.SocialGameController;

/**
 * A runnable of the app's kept under an appcompat package name: what it does is picked by kind, on
 * the target given. Kind 3: the social game's exit after its resources failed to load
 * (SocialGameController.exitGame, as SocialGameCallback posts it for a web game). Kinds 5
 * (MainThreadViewModel's first post) and 12 (FileCache's disk storage thread) belong to other
 * parts and are not written here; they do nothing.
 */
public final class uc_2 implements Runnable {
    public final Object target;
    public final int kind;

    public uc_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                SocialGameController.Companion.exitGame((SocialGameController) target);
                return;
            default:
                return;
        }
    }
}
