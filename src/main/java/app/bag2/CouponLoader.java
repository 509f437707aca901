/*
 * Coroutine body that loads the coupon bag and publishes it to a CouponViewModel. On first entry
 * it builds the bag request flow from CouponMapper's lazily created CouponState. It then suspends
 * in withContext while CouponFetcher runs that flow on the IO dispatcher and yields a Result2. On
 * success, the unused, used and expired coupon details are each mapped to CouponInfo and pushed
 * into the matching ObservableValue; a failure caused by NetException is only logged. label
 * records whether the request has been issued, so a resume skips straight to handling the result.
 */
package app.bag2;

import androidx.lifecycle.MutableLiveData;

import app.state3.ObservableValue;

import app.coupon.CouponBagRequest;
import app.coupon.CouponBagResponse;
import app.coupon.CouponDetail;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.util3.AppLogger;

import com.beltevik.lib.wire.publish.NetException;

import coupon.CouponFetcher;
import coupon.CouponMapper;
import coupon.CouponState;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network8.FakeCallOptions;

public final class CouponLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final CouponViewModel viewModel;

    public CouponLoader(CouponViewModel viewModel, Continuation<? super CouponLoader> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CouponLoader(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CouponLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // Labels other than 0 and 1 have no saved step and fail here.
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // On resume, result is the value withContext produced, or a failure that
            // throwOnFailure rethrows.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CouponState storage = CouponMapper.storageLazy.getValue();
            // Set before the suspending call so that, if withContext suspends, the resume enters
            // the label-1 branch instead of sending the request again.
            this.label = 1;
            Flow<ApiResponse<CouponBagResponse>> flow = storage.api.fetchCouponBag(new CouponBagRequest(0), storage.callOptions, null, null, FakeCallOptions.MIDDLE, AppUtils.stripNoiseChars(""));
            // If withContext finishes without suspending, result already holds the Result2 and
            // execution falls through to the handling below.
            result = BuildersKt.withContext(Dispatchers.getIO(), new CouponFetcher(flow, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        Result2 response = (Result2) result;
        // Success and Failure are tested separately; any other Result2 leaves the view model
        // untouched.
        if (response instanceof Success) {
            CouponBagResponse bag = (CouponBagResponse) ((Success) response).value;
            AppLogger.instance.debug(AppUtils.stripNoiseChars("MyB$agC%oup&onV'iew(Mod)el"), AppUtils.stripNoiseChars("get$Use%rCo&upo'nIn(Bag) on*Suc+ces,s ") + bag);
            CouponViewModel viewModel = this.viewModel;
            ObservableValue unusedCoupons = viewModel.unusedCoupons;
            Iterable<CouponDetail> unusedDetails = (Iterable) bag.getUnusedCouponDetailList();
            // Presized to the source's size when it is a Collection, otherwise to 10.
            ArrayList unusedList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(unusedDetails, 10));
            for (CouponDetail detail : unusedDetails) {
                unusedList.add(CouponMapper.toCouponInfo(detail));
            }
            // Each list is published as soon as it is built, so observers can see the unused
            // coupons updated before the used and expired ones.
            unusedCoupons.eG(unusedList);
            ObservableValue usedCoupons = viewModel.usedCoupons;
            Iterable<CouponDetail> usedDetails = (Iterable) bag.getUsedDetailList();
            ArrayList usedList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(usedDetails, 10));
            for (CouponDetail detail : usedDetails) {
                usedList.add(CouponMapper.toCouponInfo(detail));
            }
            usedCoupons.eG(usedList);
            ObservableValue expiredCoupons = viewModel.expiredCoupons;
            Iterable<CouponDetail> expiredDetails = (Iterable) bag.getExpireDetailList();
            ArrayList expiredList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(expiredDetails, 10));
            for (CouponDetail detail : expiredDetails) {
                expiredList.add(CouponMapper.toCouponInfo(detail));
            }
            expiredCoupons.eG(expiredList);
        }
        if (response instanceof Failure) {
            Throwable cause = ((Failure) response).cause;
            // Failures with any other cause are dropped without logging, and no list is changed on
            // any failure.
            if (cause instanceof NetException) {
                NetException e = (NetException) cause;
                AppLogger.instance.error(AppUtils.stripNoiseChars("MyB$agC%oup&onV'iew(Mod)el"), AppUtils.stripNoiseChars("get$Use%rCo&upo'nIn(Bag) er*ror+:") + e);
            }
        }
        return Unit.INSTANCE;
    }
}
