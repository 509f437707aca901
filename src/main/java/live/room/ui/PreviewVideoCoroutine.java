/*
 * Starts video preview for one gallery item. It logs the gallery's current index, and when the
 * media has a non-empty URL it makes sure the gallery presenter is initialized with the
 * application, then runs PlayerAttachCoroutine on the main dispatcher. With a null or empty URL,
 * only the log step runs. The state field records that withContext may have suspended, so a resume
 * goes straight to the end.
 */
package live.room.ui;

import android.app.Application;

import app.context2.MainApplication;
import app.format.FieldFormatter;
import app.player2.LivePlayer;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class PreviewVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveGalleryController gallery;
    public int state;
    public final PreviewMediaData data;

    public PreviewVideoCoroutine(final LiveGalleryController gallery, final PreviewMediaData data, final Continuation<? super PreviewVideoCoroutine> a4) {
        super(2, (Continuation) a4);
        this.gallery = gallery;
        this.data = data;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PreviewVideoCoroutine(this.gallery, this.data, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((PreviewVideoCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resume path: the attach has already run, so only a failure is checked before
            // returning.
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final String tag = AppUtils.stripNoiseChars("xhs$-Ga%lle&ryC'ont(rol)ler");
            final StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("sho$w v%ide&o "));
            final LiveGalleryController gallery = this.gallery;
            FieldFormatter.appendAndLog(sb, gallery.currentIndex, tag);
            final PreviewMediaData data = this.data;
            final String mediaUrl = data.getMediaUrl();
            // For example, a URL of length 0 skips both player setup and attach, and the coroutine
            // still returns Unit.
            if (mediaUrl != null && mediaUrl.length() != 0) {
                // hasPendingLoad is set before initialize and never cleared here, so this path
                // initializes the presenter at most once per gallery. The attach below still runs
                // on every call that has a URL.
                if (!gallery.hasPendingLoad) {
                    gallery.hasPendingLoad = true;
                    final LivePlayer presenter = gallery.getPresenter();
                    final Application application = MainApplication.instance;
                    presenter.initialize(application, Boolean.TRUE);
                }
                final CoroutineContext mainContext = MainDispatcherLoader.dispatcher;
                final PlayerAttachCoroutine attachCoroutine = new PlayerAttachCoroutine(gallery, data, null);
                // Set before withContext so that a resumed call lands in the state 1 branch and
                // does not initialize or attach a second time.
                this.state = 1;
                // The attach's return value, either the video view or null, is dropped; only
                // whether the call suspended matters here.
                if (BuildersKt.withContext(mainContext, attachCoroutine, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
