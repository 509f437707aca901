package fakecall;

import app.fakecall.FakeCallTrigger;
import app.fakecall.FakeCallTrigger2;
import app.fakecall.wire.TriggerScene;

import kotlin.coroutines.Continuation;

/**
 * The fake-call trigger coroutine (app.fakecall.FakeCallTrigger) under the name the chat screen's
 * trigger observer runs it by: the same check, wait and request for the call key.
 */
public final class FakeCallTriggerTask extends FakeCallTrigger {
    public FakeCallTriggerTask(FakeCallTrigger2 function, TriggerScene info, String key, Continuation continuation) {
        super(function, info, key, continuation);
    }
}
