/*
 * Runs one user search as a Kotlin suspend lambda and routes its outcome into SearchViewModel.
 * Label 0 gets UserApi from ServiceCache and calls searchUser with the keyword; label 1 picks up
 * that response if the call had suspended. On success it sends an analytics event with the keyword
 * and role, shows any server message as a toast and posts the returned users to resultsLiveData.
 * On failure it posts the keyword to keywordLiveData instead.
 */
package app.search2;

import androidx.lifecycle.MutableLiveData;

import analytics.sender.Defaults;

import api.UserApi;

import app.analytics.EventLogger;

import analytics.params.SizeUtils;

import app.network.ServiceCache;

import app.network.form.Response2;

import app.util3.ToastUtils;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class SearchLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;

  public final String keyword;

  public final SearchViewModel viewModel;

  public SearchLoader(String keyword, SearchViewModel viewModel, Continuation<? super SearchLoader> completion) {
    super(2, (Continuation) completion);
    this.keyword = keyword;
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new SearchLoader(keyword, viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SearchLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = label;
    String keyword = this.keyword;
    // Only label 1 is a valid resumption; any other non-zero label throws.
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(app.text.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      // Resumed after the search request suspended
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      UserApi api = ServiceCache.getService(UserApi.class, true, true);
      // Set before the call so that a suspended searchUser resumes into the label-1 branch, with
      // the response as the result argument.
      label = 1;
      result = api.searchUser(keyword, this);
      if (result == suspended) {
        return suspended;
      }
    }

    Response2 response = (Response2) result;
    boolean success = response.isSuccess();
    SearchViewModel viewModel = this.viewModel;
    if (success) {
      String action = app.text.AppUtils.stripNoiseChars("sea$rch");
      String outcome = app.text.AppUtils.stripNoiseChars("suc$ces%s");
      String role = app.util4.AppUtils.getRoleKey();
      // The event carries two pairs per putTwoTranslated call: action and outcome, then the
      // keyword and the role key. It is handed to Defaults.invokeWithDefaults.
      EventLogger event = new EventLogger(app.text.AppUtils.stripNoiseChars("sea$rch"));
      SizeUtils.putTwoTranslated("eve$nt_%act&ion", event, action, "res$ult", outcome);
      SizeUtils.putTwoTranslated("sea$rch%_nu&mbe'r", event, keyword, "rol$e", role);
      Defaults.invokeWithDefaults(event, false, 3);
      String msg = response.getMsg();
      // The toast is skipped for a null or zero-length message.
      if (msg != null && msg.length() != 0) {
        Lazy mainLooper = ToastUtils.mainLooperLazy;
        ToastUtils.showShortText(response.getMsg());
      }

      MutableLiveData results = (MutableLiveData) viewModel.resultsLiveData;
      results.postValue(response.getData());
    } else {
      // A failed search posts only the keyword, so resultsLiveData keeps its previous value.
      viewModel.keywordLiveData.postValue(keyword);
    }

    return Unit.INSTANCE;
  }
}
