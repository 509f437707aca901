/*
 * Coroutine body that serialises a tab configuration to JSON and stores it in MMKV. The key is a
 * fixed prefix plus the current account id, so each account gets its own cached entry. The body
 * never suspends. A serialisation failure is caught and leaves the store unchanged.
 */
package app.main2;

import app.account3.AccountRepository;
import app.device2.JsonUtils;
import app.diagnostics.MmkvStore;
import app.text.AppUtils;
import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ImageCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabsViewModel repository;
    public final HomeTabsViewModel.TabConfig2 request;

    public ImageCacheLoader(HomeTabsViewModel homeTabsViewModel, HomeTabsViewModel.TabConfig2 tabConfig2, Continuation<? super ImageCacheLoader> continuation) {
        super(2, (Continuation) continuation);
        this.repository = homeTabsViewModel;
        this.request = tabConfig2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageCacheLoader(this.repository, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageCacheLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeTabsViewModel.TabConfig2 tabConfig2 = this.request;
        // Any Throwable from toJson is captured as a Result2.Failure rather than propagated.
        try {
            obj2 = JsonUtils.toJson(tabConfig2);
        } catch (Throwable th) {
            obj2 = new Result2.Failure(th);
        }
        // A failure, or a null toJson result, becomes null and skips the write.
        String str = (String) (obj2 instanceof Result2.Failure ? null : obj2);
        if (str != null) {
            String prefix = AppUtils.stripNoiseChars("ima$ge_%mai&n_t'ab_(cac)he_");
            // For example, account id 42 gives the prefix followed by 42.
            String key = prefix + AccountRepository.getCurrentId();
            MmkvStore.put(str, key);
        }
        return Unit.INSTANCE;
    }
}
