/*
 * Coroutine that fetches a configuration from UserApi and, on a successful response, loads four
 * images for EditUserInfoFragment. The first is the user's avatar URL from the view model, and the
 * other three are URLs from an array in the response data. It runs as a state machine over label:
 * 0 starts the request and 1 resumes with its result. Exceptions raised inside the try block,
 * including a failed request result, are caught and printed rather than passed on.
 */
package app.profile3;

import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import api.UserApi;

import app.main2.UserProfileViewModel2;

import app.network.ServiceCache;

import app.network.form.EmptyFormBody;
import app.network.form.Response2;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class LoadBannerImages extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the request is sent and 1 while waiting for its result; create always starts
     * a new instance at 0.
     */
    public int label;
    public final EditUserInfoFragment this$0;
    public final ImageView $avatarView;
    public final ImageView $imageOne;
    public final ImageView $imageTwo;
    public final ImageView $imageThree;

    public LoadBannerImages(EditUserInfoFragment this$0, ImageView $avatarView, ImageView $imageOne, ImageView $imageTwo, ImageView $imageThree, Continuation<? super LoadBannerImages> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
        this.$avatarView = $avatarView;
        this.$imageOne = $imageOne;
        this.$imageTwo = $imageTwo;
        this.$imageThree = $imageThree;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new LoadBannerImages(this$0, $avatarView, $imageOne, $imageTwo, $imageThree, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBannerImages) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        EditUserInfoFragment fragment = this.this$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A label other than 0 or 1 throws IllegalStateException, and it does so outside the try
        // block, so the catch below does not handle it.
        if (label == 0) {
            ResultKt.throwOnFailure($result);
        } else if (label != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (label == 0) {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                // label is set to 1 before the suspending call. If the call returns
                // COROUTINE_SUSPENDED and later resumes, execution takes the else branch below
                // with the response as $result.
                this.label = 1;
                $result = userApi.getEmptyConfig(EmptyFormBody.getEmptyBody(), this);
                if ($result == suspended) {
                    return suspended;
                }
            } else {
                // On resume, a failed result throws here inside the try, and the catch block
                // prints it.
                ResultKt.throwOnFailure($result);
            }
            Response2 response = (Response2) $result;
            // A response that is not successful leaves all four image views unchanged.
            if (response.isSuccess()) {
                JsonArray topThree = ((JsonObject) response.getData()).getAsJsonArray(AppUtils.stripNoiseChars("top$_th%ree"));
                ImageView avatarView = this.$avatarView;
                UserProfileViewModel2 viewModel = fragment.getViewModel();
                String avatarUrl = viewModel.avatarUrl.getValue();
                // The user's own avatar comes first, then the three entries of the array.
                EditUserInfoFragment.loadAvatar(fragment, avatarView, avatarUrl == null ? AppUtils.stripNoiseChars("") : avatarUrl);
                // If the array has fewer than three entries, one of these get calls throws and the
                // catch block prints it. Images already set before that call stay loaded.
                EditUserInfoFragment.loadAvatar(fragment, $imageOne, topThree.get(0).getAsString());
                EditUserInfoFragment.loadAvatar(fragment, $imageTwo, topThree.get(1).getAsString());
                EditUserInfoFragment.loadAvatar(fragment, $imageThree, topThree.get(2).getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
