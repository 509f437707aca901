package app.engine;

import com.beltevik.lib.game.model.bridge.CallBackEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The bridge callback of an engine action (EngineLaunchCoroutine): resumes the waiting launch with
 * the entity the game answered, which becomes the launch's result.
 */
public final class ChatRoomView implements Function1<CallBackEntity, Unit> {
    public final Continuation<Object> continuation;

    public ChatRoomView(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(CallBackEntity entity) {
        continuation.resumeWith(entity);
        return Unit.INSTANCE;
    }
}
