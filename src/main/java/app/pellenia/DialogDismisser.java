/*
 * Ends a loading step for a dialog fragment: it dismisses the host's loading dialog and, when a
 * message is given, shows it as a long toast. There is no suspension point, so create only copies
 * host and text into the instance that runs.
 */
package app.pellenia;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.BaseDialogFragment;

import app.util3.ToastUtils;

public final class DialogDismisser extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseDialogFragment host;
    public final String text;

    public DialogDismisser(BaseDialogFragment baseDialogFragment, String str, kotlin.coroutines.Continuation<? super DialogDismisser> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.host = baseDialogFragment;
        this.text = str;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DialogDismisser(this.host, this.text, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogDismisser) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        kotlin.coroutines.intrinsics.CoroutineSingletons variant = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(input);
        // Dismissal comes before the message check, so the loading dialog closes even when text is
        // null or empty.
        host.getLoadingDialog().dismiss();
        String message = text;
        // Null and empty text both mean no toast; any other text, even a single blank character,
        // is shown.
        if (message != null && message.length() != 0) {
            kotlin.Lazy lazyValue = ToastUtils.mainLooperLazy;
            ToastUtils.showLongText(message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
