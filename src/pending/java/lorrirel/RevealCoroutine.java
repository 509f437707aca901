package lorrirel;

import android.widget.ImageView;

import app.text.AppUtils;
import app.util3.AppLogger;

/**
 * Makes the fragment's close button visible and logs it. Nothing changes on screen if closeButton
 * is null, but the log line is still written.
 */
public final class RevealCoroutine extends j6L.gh implements keN.j1_2 {

    public final SmartMatchFragment callView;

    public RevealCoroutine(SmartMatchFragment smartMatchFragment, j86.a7_2<? super RevealCoroutine> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.callView = smartMatchFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object object, j86.a7_2<?> parent) {
        RevealCoroutine binder = new RevealCoroutine(this.callView, (j86.a7_2) parent);
        return (j86.a7_2<j21.kV>) (j86.a7_2) binder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RevealCoroutine) (Object) create((kii.oz_2) object, (j86.a7_2) object2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);

        ImageView imageView = this.callView.closeButton;
        if (imageView != null) {
            // i is 0, which equals View.VISIBLE.
            imageView.setVisibility(i);
        }

        AppLogger logger = AppLogger.instance;
        String logTag = this.callView.logTag7;
        String tagCtx = AppUtils.stripNoiseChars("dq-$mat%ch,&ivC'los(e V)ISI*BLE");
        logger.d(logTag, tagCtx);

        return j21.kV.b5;
    }
}
