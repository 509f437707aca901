package app.misc;

import app.error2.ErrorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loading helper's shared completion hook: LoadingDialogHelper.resetDialogState registers
 * INSTANCE, with no owner, on the completions of each request it is called for (under all its
 * callers' names); an error that ends a request gets the helper's error handling: handleErrorCode's
 * toast by code, else the error's message. It holds no state, so one instance serves every request.
 * GUESS: the tree shows only the registration; the helper says it handles the returned error
 * codes, and handleErrorCode is how it does.
 */
public final class BaseDialogFragment implements Function1<Object, Unit> {
    public static final BaseDialogFragment INSTANCE = new BaseDialogFragment();

    private BaseDialogFragment() {
    }

    @Override
    public Unit invoke(Object end) {
        if (!(end instanceof ErrorInfo)) {
            return Unit.INSTANCE;
        }
        ErrorInfo error = (ErrorInfo) end;
        // An error without a code has no branch of its own, so only its message is shown.
        String code = error.getCode();
        LoadingDialogHelper.handleErrorCode(code != null ? code : "", error.getMessage());
        return Unit.INSTANCE;
    }
}
