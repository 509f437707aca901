package app.splash;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.account4.PkRoomServiceHolder;
import app.account4.ProfileFetcher;
import app.banner2.GetSplashScreenResponse;
import app.banner2.SplashScreen;
import app.device2.JsonUtils;
import app.diagnostics.MmkvStore;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import files.FileCache;
import app.text.AppUtils;
import app.ui2.BaseLifecycleObserver;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import coroutines.Dispatchers;

import logging.LogHelper;

import unnamed.ChatHelperUtils;

import java.io.File;
import java.util.concurrent.CancellationException;

/**
 * After a delay, fetches the splash screen list, persists it, and preloads or schedules a download
 * for each image.
 */
public final class SplashScreenController extends BaseLifecycleObserver {
    /**
     * Types 4 and 5 are queued for a delayed download unless already cached. Every other type is
     * preloaded straight away through Glide.
     */
    public static void handleSplashItem(final SplashScreenController controller, final SplashScreen item) {

        // This switch uses ordinals, so reordering the image-type enum changes which branch runs.
        switch (item.getImgType().ordinal()) {
            case 4:
            case 5:
                File cachedFile = FileCache.getCachedFile(item.getImgUrl());
                // A cached file that already exists needs no further work.
                if (cachedFile != null && cachedFile.exists()) {
                    return;
                } else {
                    // Not cached yet, so SplashDelayJob queues the download after its own wait, on
                    // the host's lifecycle scope.
                    CoroutineLauncher.launch$default(ChatHelperUtils.getLifecycleScope(controller.hostLifecycleOwner), Dispatchers.Main, null, new SplashDelayJob(item, null), 2);
                    AppLogger.instance.info(AppUtils.stripNoiseChars("Spl$ash%Scr&een'Con(tro)lle*r"), AppUtils.stripNoiseChars("Fil$e i%s n&ot 'exi(sts) ur*l=") + item.getImgUrl());
                    return;
                }
            default:
                CoroutineLauncher.launch$default(ChatHelperUtils.getLifecycleScope(controller.hostLifecycleOwner), Dispatchers.Main, null, new ImagePreloader(controller, item, null), 2);
                return;
        }
    }

    @Override
    public final void initView(View view) {

        // Three states: 0 waits 5 s, 1 fetches the list, 2 handles the fetched result.
        final class FetchSplashJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            FetchSplashJob(Continuation<? super FetchSplashJob> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new FetchSplashJob((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((FetchSplashJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                fetched:
                {
                    // A nonzero label means a resume. State 1 goes on to fetch after the delay,
                    // and state 2 skips straight to the result.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            ResultKt.throwOnFailure(obj);
                            break fetched;
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        // wait before requesting the splash screen list
                        if (DelayHelper.delay(5000L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ProfileFetcher fetcher = PkRoomServiceHolder.INSTANCE.getProvider();
                    // Set before calling fetch, so a suspension resumes into state 2.
                    this.label = 2;
                    obj = fetcher.fetch(this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Result2 result = (Result2) obj;
                SplashScreenController controller = SplashScreenController.this;
                if (result instanceof Success) {
                    GetSplashScreenResponse response = (GetSplashScreenResponse) ((Success) result).value;
                    MmkvStore mmkvStore = MmkvStore.INSTANCE;
                    String key = AppUtils.stripNoiseChars("spl$ash%_sc&ree'n_i(nfo");
                    Gson gson = JsonUtils.gson;
                    String json = JsonUtils.toJson(response.getSplashScreen());
                    mmkvStore.getClass();
                    // The whole list is persisted before any item is handled, so an item that
                    // throws cannot prevent the save.
                    MmkvStore.put(json, key);
                    // The first item that throws ends the loop, and later items are neither
                    // preloaded nor downloaded.
                    for (SplashScreen item : response.getSplashScreen()) {
                        try {
                            SplashScreenController.handleSplashItem(controller, item);
                        } catch (Exception e) {
                            AppLogger appLogger = AppLogger.instance;
                            String tag = AppUtils.stripNoiseChars("xhs$-lo%g");
                            LogHelper.logWithCause("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, appLogger, tag);
                            break;
                        }
                    }
                }
                // A cancellation counts as a normal stop and shows no toast. Any other failure
                // shows the network error text.
                if ((result instanceof Failure) && !(((Failure) result).cause instanceof CancellationException)) {
                    Lazy lazyValue = ToastUtils.mainLooperLazy;
                    ToastUtils.showShortText(ResourceUtils.getStringById(chat.beltevik.videocall.R.string.network_err));
                }
                return Unit.INSTANCE;
            }
        }

        // Launched on the Main dispatcher when the view is initialised.
        CoroutineLauncher.launch$default(ChatHelperUtils.getLifecycleScope(this.hostLifecycleOwner), Dispatchers.Main, null, new FetchSplashJob(null), 2);
    }

    @Override
    public final void releaseObserver() {
    }

    public SplashScreenController(View view, LifecycleOwner lifecycleOwner, boolean z) {
        super(view, lifecycleOwner, z);
    }
}
