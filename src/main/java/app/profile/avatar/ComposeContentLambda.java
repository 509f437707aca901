package app.profile.avatar;

import androidx.compose.runtime.Composer;

import app.call.tasks.ChatHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Review-mode content of the profile screen (app.flow2.UserInfoObserver sets it on the screen's
 * compose view): the audit notice, whose button runs a ReloadAction that sends the screen on to the
 * main screen. The action is remembered per screen instance.
 */
public final class ComposeContentLambda implements Function2<Composer, Integer, Unit> {
    public final UserProfileActivity screen;

    public ComposeContentLambda(UserProfileActivity screen) {
        this.screen = screen;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean screenChanged = composer.changedInstance(this.screen);
        Object action = composer.rememberedValue();
        if (screenChanged || action == Composer.Companion.getEmpty()) {
            action = new ReloadAction(this.screen);
            composer.updateRememberedValue(action);
        }
        ChatHelper.Companion.ComposeContent((ReloadAction) action, composer, 0);
        return Unit.INSTANCE;
    }
}
