/*
 * Coroutine body that loads one page of the photo wall for a PhotoFeedViewModel. On first entry it
 * builds a PhotoWallRequest from the view model's paging state and suspends while
 * FlowFirstResultLoader runs the request flow on the IO dispatcher. A successful page is mapped to
 * PhotoItem objects and replaces or extends the shown list according to refresh. It also advances
 * paging and hasMore before being published; a failure caused by NetException publishes an error
 * RefreshInfo instead. The offset stored here is what the next call's request is built from.
 */
package app.media.feed;

import androidx.lifecycle.MutableLiveData;

import app.events2.AppServices;
import app.paging2.Failure;
import app.paging2.PageInfo2;
import app.paging2.Result2;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.rpc.config.PhotoEntry;
import app.rpc.config.PhotoPage;
import app.rpc.config.PhotoWallRequest;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;

import com.beltevik.lib.scommon.Page;
import com.beltevik.lib.wire.publish.NetException;

import convert.PageConverter;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network8.FakeCallOptions;

import photo.PhotoItem;

import app.callsignal.FlowFirstResultLoader;
import app.callsignal.RpcReasonHolder;

public final class PhotoPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhotoFeedViewModel viewModel;
    public final boolean refresh;

    public PhotoPageLoader(PhotoFeedViewModel viewModel, boolean refresh, Continuation<? super PhotoPageLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PhotoPageLoader(viewModel, refresh, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhotoPageLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Stays null except after a failed refresh, so a failed load-more publishes no list.
        ArrayList list = null;
        PhotoFeedViewModel viewModel = this.viewModel;
        Object outcome;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
            outcome = result;
        } else {
            ResultKt.throwOnFailure(result);
            AppServices.Companion.getClass();
            RpcReasonHolder storage = AppServices.Companion.getInstance().getStorage();
            PageInfo2 paging = viewModel.paging;
            // Set before suspending so that a resume handles the response rather than issuing a
            // second request.
            this.label = 1;
            // Dereferencing storage here makes a null storage fail with NullPointerException
            // before any request is built.
            storage.getClass();
            // The page sent is derived from paging's current state, including the offset written
            // by the previous successful load.
            PhotoWallRequest request = new PhotoWallRequest(PageConverter.toPage(paging), 2);
            Flow<ApiResponse<PhotoPage>> flow = storage.payload.fetchConfig(request, storage.reasonCode, null, null, FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
            outcome = BuildersKt.withContext(Dispatchers.getIO(), new FlowFirstResultLoader(flow, null), this);
            if (outcome == suspended) {
                return suspended;
            }
        }
        Result2 response = (Result2) outcome;
        boolean refresh = this.refresh;
        // Success and Failure are checked independently, and any other Result2 publishes nothing.
        if (response instanceof Success) {
            PhotoPage page = (PhotoPage) ((Success) response).value;
            AppLogger.instance.debug(AppUtils.stripNoiseChars("Vib$eVi%ewM&ode'l"),
                    AppUtils.stripNoiseChars("pho$toW%all&Vid'eoP(ict)ure* pa+ge=") + page.getPage() + AppUtils.stripNoiseChars(" li$st %siz&e=")
                    + page.getList().size());
            Iterable<PhotoEntry> entries = (Iterable) page.getList();
            ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (PhotoEntry entry : entries) {
                // Each entry keeps only its item id, selected flag and label.
                mapped.add(new PhotoItem(entry.getItemId(), entry.isSelected(), entry.getLabel()));
            }
            ArrayList items = new ArrayList<>(mapped);
            ArrayList merged;
            if (refresh) {
                merged = items;
            } else {
                // Loading more: append the new page to what is already shown
                merged = new ArrayList<>();
                // For example, 20 items already shown plus a 20-item page give 40, old items
                // first; with no earlier value, only the new page is shown.
                RefreshInfo info = viewModel.pageResult.getValue();
                Collection collection = (Collection) (info != null ? info.getList() : null);
                if (collection != null && !collection.isEmpty()) {
                    merged.addAll(collection);
                }
                merged.addAll(items);
            }
            PageInfo2 paging = viewModel.paging;
            Page pageInfo = page.getPage();
            // A missing page block resets the offset to 0.
            paging.offset = pageInfo != null ? pageInfo.getOffset() : 0L;
            Page nextPage = page.getPage();
            boolean hasMore;
            // hasMore is true only when the page block is present and reports more; it is stored
            // both on the view model and in the published RefreshInfo.
            if (nextPage != null && nextPage.getHas_more()) {
                hasMore = true;
            } else {
                hasMore = false;
            }
            viewModel.hasMore = hasMore;
            RefreshInfo<PhotoItem> refreshInfo = new RefreshInfo<>(merged, hasMore, refresh, true, null, 16, null);
            // Success publishes through eG, while the error path below uses LiveData.postValue,
            // which delivers the value later on the main thread.
            viewModel.pageResult.eG(refreshInfo);
        }
        boolean refreshOnError = this.refresh;
        if (response instanceof Failure) {
            Throwable cause = ((Failure) response).cause;
            // Failures with other causes publish nothing, and no failure changes paging or
            // viewModel.hasMore.
            if (cause instanceof NetException) {
                NetException e = (NetException) cause;
                AppLogger.instance.error(AppUtils.stripNoiseChars("Vib$eVi%ewM&ode'l"), AppUtils.stripNoiseChars("err$or:% ") + e);
                MutableLiveData pageResult = viewModel.pageResult;
                // A failed refresh shows a single PhotoItem(0) as its list, while a failed
                // load-more sends a null list.
                if (refreshOnError) {
                    PhotoItem[] placeholders = new PhotoItem[1];
                    PhotoItem placeholder = new PhotoItem(0);
                    Unit unit = Unit.INSTANCE;
                    placeholders[0] = placeholder;
                    list = CollectionsKt.arrayListOf(placeholders);
                }
                pageResult.postValue(new RefreshInfo<>(list, false, refreshOnError, false, null, 18, null));
            }
        }
        return Unit.INSTANCE;
    }
}
