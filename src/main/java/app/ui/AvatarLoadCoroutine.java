/*
 * Loads one photo url as a bitmap and shows it in an ImageView, in two coroutine steps.
 * VelvoToPhotoAdapter hands this coroutine over with the IO dispatcher. Its invokeSuspend blocks
 * on Glide for up to 3 seconds, then switches to the main dispatcher with
 * AvatarSetBitmapCoroutine, which sets the bitmap on the view. The label field records where a
 * resume lands. Any exception while loading is printed, and the view is left as it was.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.text.AppUtils;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AvatarLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView imageView;
    public final String url;
    /**
     * Resume point: 0 before the load, 1 once the main-thread step has been entered.
     */
    public int label;
    public final VelvoToPhotoAdapter adapter;

    public AvatarLoadCoroutine(VelvoToPhotoAdapter adapter, String url, ImageView imageView, Continuation<? super AvatarLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AvatarLoadCoroutine(this.adapter, this.url, this.imageView, (Continuation) completion);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Start path: creates a new instance and runs its first step with Unit as the result.
        return ((AvatarLoadCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            // Reached when withContext resumes this coroutine after suspending; a failure from the
            // main-thread step is printed instead of thrown.
            case 1: {
                try {
                    ResultKt.throwOnFailure(result);
                }
                catch(Exception exception) {
                    exception.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                // Passing Integer.MIN_VALUE for both sizes asks Glide for the original size. get
                // blocks this thread for up to 3 seconds. A timeout, a failed load or a context
                // that is not a FragmentActivity all end in the catch below.
                try {
                    // Load the bitmap off the main thread, then set it on the main dispatcher.
                    Bitmap bitmap = Glide.with((FragmentActivity) this.adapter.context).asBitmap().load(this.url)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(3L, TimeUnit.SECONDS);
                    kotlinx.coroutines.CoroutineDispatcher schedulerDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    AvatarSetBitmapCoroutine setBitmapCoroutine = new AvatarSetBitmapCoroutine(bitmap, this.imageView, null);
                    // Set before withContext so that, if it suspends, the resume enters case 1
                    // instead of loading again.
                    this.label = 1;
                    // When withContext finishes without suspending, its result ends the coroutine
                    // here and case 1 is never entered.
                    if(BuildersKt.withContext(mainDispatcher, setBitmapCoroutine, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    return Unit.INSTANCE;
                }
                catch(Exception exception) {
                    exception.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
        // Any label other than 0 or 1 is an illegal resume.
        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
    }

    /**
     * Main-thread step: it only touches the view, so the blocking load stays outside it.
     */
    public static final class AvatarSetBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Bitmap bitmap;
        public final ImageView imageView;

        public AvatarSetBitmapCoroutine(Bitmap bitmap, ImageView imageView, Continuation<? super AvatarSetBitmapCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.bitmap = bitmap;
            this.imageView = imageView;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new AvatarSetBitmapCoroutine(this.bitmap, this.imageView, (Continuation) completion);
        }

        @Override  // kotlin.jvm.functions.Function2
        public final Object invoke(Object scope, Object completion) {
            return ((AvatarSetBitmapCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            Bitmap loadedBitmap = this.bitmap;
            // A null bitmap leaves the current drawable in place.
            if(loadedBitmap != null) {
                this.imageView.setImageBitmap(loadedBitmap);
            }
            return Unit.INSTANCE;
        }
    }

}
