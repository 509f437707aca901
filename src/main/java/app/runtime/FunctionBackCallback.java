/*
 * A back callback whose handleBack invokes a supplied function and passes itself, so the function
 * can read or change this callback's state.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionBackCallback extends BackCallback {
    public final Function1<BackCallback, Unit> handler;

    public FunctionBackCallback(Function1 function1, boolean z) {
        super(z);
        this.handler = function1;
    }

    @Override
    public final void handleBack() {
        this.handler.invoke(this);
    }
}
