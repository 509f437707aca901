package app.pellenia;

import kii.oz_2;

import app.util3.ToastUtils;

/**
 * Coroutine body that always dismisses the host's loading dialog, then shows text as a long toast
 * when there is any.
 */
public final class DialogDismisser extends j6L.gh implements keN.j1_2 {
    public final BaseDialogFragment host;
    public final String text;

    public DialogDismisser(BaseDialogFragment baseDialogFragment, String str, j86.a7_2<? super DialogDismisser> continuation) {
        super(2, (j86.a7_2) continuation);
        this.host = baseDialogFragment;
        this.text = str;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new DialogDismisser(this.host, this.text, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogDismisser) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        kaB.b5 variant = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(input);
        host.getLoadingDialog().dismiss();
        String message = text;
        // The toast is skipped for null or empty text. The dismissal above still runs.
        if (message != null && message.length() != 0) {
            j21.hC_2 lazyValue = ToastUtils.mainLooperLazy;
            ToastUtils.showLongText(message);
        }
        return j21.kV.b5;
    }
}
