/*
 * Pages through recommended videos. loadVideos takes the loading flag, optionally resets pageIndex
 * to 1, and launches a coroutine on the IO dispatcher that requests the current page. A successful
 * response advances pageIndex and posts the page with the refresh flag through liveData. A failed
 * one posts its message to errorMessage, except for status 4135, and exceptions post the generic
 * network error string. The flag is cleared after either outcome, so only one load runs at a time.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import api.RecoApi;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.account3.UserStatusRepository;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoListViewModel extends MainThreadViewModel<RefreshInfo<RecoVideoEntity>> {
    /**
     * The next page to request, starting at 1; it advances only after a successful response.
     */
    public int pageIndex = 1;
    /**
     * True while a load runs; loadVideos takes it with compareAndSet and the coroutine releases it
     * at its end.
     */
    public final AtomicBoolean loading = new AtomicBoolean();
    public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
    public final UserStatusRepository fetcher = new UserStatusRepository();
    public final LinkedHashSet seenIds = new LinkedHashSet<>();
    /**
     * The array's single element is 4, not 12, so the comparison is false and pageSize is 4.
     */
    public final int pageSize = 12 == (new int[]{4})[0] ? 10000 : 4;

    /** {@link #loadVideos}, under the name the video card's block and report result (app.ui.ReportBlockCallback) reloads the list by. */
    public final void notifyChanged(boolean refresh) {
        loadVideos(refresh);
    }

    // Loads the next page of videos; a refresh starts again from the first page
    public final void loadVideos(boolean refresh) {
        // A call made while a load is running, including a refresh, is dropped rather than queued.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        if (refresh) {
            // Reset before launching, so the coroutine requests page 1.
            pageIndex = 1;
        }
        // Local coroutine class that reads the outer view model and the refresh argument of the
        // call that launched it.
        final class LoadVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            public LoadVideosCoroutine(Continuation<? super LoadVideosCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadVideosCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((LoadVideosCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                VideoListViewModel viewModel = VideoListViewModel.this;
                done: {
                    Throwable error;
                    failed: {
                        if (label != 0) {
                            if (label != 1) {
                                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            try {
                                RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                                // The page is read when the request is made, not when loadVideos
                                // was called.
                                int page = viewModel.pageIndex;
                                // Set before the call so a resume after suspension lands in the
                                // label-1 branch.
                                this.label = 1;
                                result = api.getRecoVideos(page, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            Response2 response = (Response2) result;
                            AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Pop$ula%rVi&ewM'ode(l"), StringDecoder.stripNoiseChars("loa$dVi%deo&Dat'a r(esu)lt=") + response);
                            if (response.isSuccess()) {
                                // Incremented before posting, so the next non-refresh load asks
                                // for the following page.
                                viewModel.pageIndex++;
                                viewModel.liveData.postValue(new RefreshInfo<>((List) response.getData(), true, refresh, false, null, 24, null));
                                break done;
                            }
                            // Status 4135 ends the load without any message.
                            if (response.getStatus() != 4135) {
                                viewModel.errorMessage.postValue(response.getMsg());
                            }
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    error.printStackTrace();
                    AppLogger.info(StringDecoder.stripNoiseChars("Pop$ula%rVi&ewM'ode(l"), error.getMessage());
                    // Exceptions show the generic network error string instead of a server
                    // message.
                    viewModel.errorMessage.postValue(ResourceUtils.getStringById(R.string.network_err));
                }
                // Cleared after success, server failure and exception alike, so the next
                // loadVideos call can start.
                viewModel.loading.set(false);
                return Unit.INSTANCE;
            }
        }
        // Runs on the IO dispatcher in the view model's scope, which is why every update uses
        // postValue.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new LoadVideosCoroutine(null), 2, null);
    }
}
