package app.splash;

import android.content.Context;

import app.banner2.SplashScreen;
import app.banner2.SplashScreenImgType;
import app.imageload.ImageLoader;
import app.text.AppUtils;
import app.util3.AppLogger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

/**
 * Loads one splash image through Glide and waits for it to finish, logging success or failure.
 */
public final class ImagePreloader extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Glide options that skip the memory cache, made once and shared by every preload. */
    public static RequestOptions sharedOptions;

    public final SplashScreen item;

    public final SplashScreenController controller;

    public ImagePreloader(SplashScreenController splashScreenController, SplashScreen splashScreen, Continuation<? super ImagePreloader> continuation) {
        super(2, (Continuation) continuation);
        this.controller = splashScreenController;
        this.item = splashScreen;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImagePreloader(controller, item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImagePreloader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FutureTarget futureTarget;
        ResultKt.throwOnFailure(obj);
        Lazy lazyValue = ImageLoader.lazyImpl;
        Context context2 = this.controller.observerContext;
        if (context2 == null) {
            context2 = null;
        }
        SplashScreen splashScreen = item;
        String imgUrl = splashScreen.getImgUrl();
        // Non-GIF images are requested as a File, so only a downloaded copy is produced.
        if (splashScreen.getImgType() != SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_GIF) {
            RequestBuilder fileRequest = Glide.with(context2).as(File.class);
            // shared options that skip the memory cache, created once
            if (sharedOptions == null) {
                RequestOptions lock = new RequestOptions().skipMemoryCache(true);
                // lock() freezes the shared options, so later apply calls cannot change them.
                lock.lock();
                sharedOptions = lock;
            }
            // Integer.MIN_VALUE is Glide's original-size value, so the image is loaded at its
            // source dimensions.
            futureTarget = fileRequest.apply(sharedOptions).load(imgUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
            futureTarget = Glide.with(context2).asGif().load(imgUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        try {
            // get() rethrows load failures, and the catch below logs them instead of propagating
            // them.
            futureTarget.get();
            AppLogger.instance.info(AppUtils.stripNoiseChars("Gli$deU%til"), AppUtils.stripNoiseChars("pre$loa%d s&ucc'ess(: ").concat(imgUrl));
        } catch (Exception e) {
            AppLogger.instance.info(AppUtils.stripNoiseChars("Gli$deU%til"), AppUtils.stripNoiseChars("pre$loa%d e&rro'r: ") + imgUrl + AppUtils.stripNoiseChars(" to$ Ex%cep&tio'n ") + e);
        } finally {
            // Clearing in finally releases the request whether the load succeeded or failed.
            Glide.with(context2).clear(futureTarget);
        }
        return Unit.INSTANCE;
    }
}
