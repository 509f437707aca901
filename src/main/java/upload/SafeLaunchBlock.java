package upload;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * {@link SafeRunner} under the name the grade dialog's feedback button launches its status check
 * by: a launch block that runs the given block and swallows any exception it throws.
 */
public final class SafeLaunchBlock implements Function2<Object, Object, Object> {
    public final SafeRunner runner;

    public SafeLaunchBlock(Function2 block, Continuation<?> completion) {
        this.runner = new SafeRunner(block, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return runner.invoke(scope, continuation);
    }
}
