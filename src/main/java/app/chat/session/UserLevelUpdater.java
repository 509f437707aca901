/*
 * Coroutine body that stores a new user level in the locally saved account properties. It runs
 * straight through without suspending. It writes the level as text into the field that matches the
 * account type, saves the whole properties object as JSON, and logs the new value. If no
 * properties are loaded, nothing is changed or saved.
 */
package app.chat.session;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.account3.AccountRepository;
import app.json.JsonUtil;
import app.prefs.UserInfoStore;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import ui.layout.CharAppender;

public final class UserLevelUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The level to store; each create copies it into a fresh instance.
     */
    public final int level;

    public UserLevelUpdater(int i, Continuation<? super UserLevelUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.level = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserLevelUpdater(this.level, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UserLevelUpdater) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For example, level 5 is stored as the string "5" in whichever field applies.
        String levelText = String.valueOf(this.level);
        if (levelText != null && !StringsKt.isBlank(levelText)) {
            UserProperties properties = AccountRepository.getUserProperties();
            // Without loaded properties the update is dropped silently.
            if (properties != null) {
                // anchors and regular users keep their level in different fields
                if (properties.isAnchor()) {
                    properties.setSpecieLevel(levelText);
                } else {
                    properties.setCashLevel(levelText);
                }
                UserInfoStore userInfoStore = AccountRepository.userInfoStore;
                // The whole properties object is written, so every other field is saved again as
                // it is in memory.
                String json = JsonUtil.toJson(properties);
                userInfoStore.storage.save(json);
                // Logged only after the save, so each log line matches a value that was written.
                CharAppender.logWithValue("upd$ate%Use&rLe'vel( ne)w l*eve+l=", levelText, AppUtils.decode("Acc$oun%tRe&pos'ito(ry"));
            }
        }
        return Unit.INSTANCE;
    }
}
