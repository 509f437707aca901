package tasks;

import com.netease.nimlib.ai.AiEventDispatcher;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

/**
 * A posted task chosen by kind: 8 tells the AI listeners a model call's result, 7 a model stream
 * call's.
 */
public final class ResultTask implements Runnable {

    private final Object target;

    private final int kind;

    public ResultTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            AiEventDispatcher.notifyModelCall((NIMAIModelCallResult) target);
            return;
        }
        if (kind == 7) {
            AiEventDispatcher.notifyModelStreamCall((NIMAIModelStreamCallResult) target);
            return;
        }
        throw new IllegalStateException("unknown task kind " + kind);
    }
}
