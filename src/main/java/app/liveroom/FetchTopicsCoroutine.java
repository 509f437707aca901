/*
 * Suspend lambda that RecommendTopicViewModel.showNextTopic launches when its cached topics are
 * used up. It asks the private room API for the page described by the owner's pageState and writes
 * the next offset back into pageState. It then appends any returned topics to the owner's list and
 * calls showNextTopic again. A failure is logged only when its cause is a NetException; in either
 * failure case the cache and the offset stay as they were.
 */
package app.liveroom;

import app.call6.AuxiliaryTopicsResponse;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.PageInfo2;
import app.paging2.Result2;
import app.paging2.Success;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import strings.StringDecoder;

import com.beltevik.lib.scommon.Page;
import com.beltevik.lib.wire.publish.NetException;

import java.util.Collection;
import java.util.List;

// Fetches the next page of recommended topics and shows the next one.
public final class FetchTopicsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 before the request and 1 while waiting for fetchRecordPage to resume this continuation.
   */
  public int state;
  public final RecommendTopicViewModel owner;

  public FetchTopicsCoroutine(RecommendTopicViewModel viewModel, Continuation<? super FetchTopicsCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.owner = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new FetchTopicsCoroutine(this.owner, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((FetchTopicsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = this.state;
    RecommendTopicViewModel target = this.owner;
    if (state != 0) {
      if (state != 1) {
        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      ResultKt.throwOnFailure(result);
    } else {
      ResultKt.throwOnFailure(result);
      PrivateRoomApi api = ServiceLocator.getService();
      PageInfo2 pageState = target.pageState;
      this.state = 1;
      // The request reads pageState, so the offset stored on the previous success decides which
      // page is asked for next.
      result = api.fetchRecordPage(pageState, this);
      if (result == suspended) {
        return suspended;
      }
    }
    Result2 response = (Result2) result;
    if (response instanceof Success) {
      AuxiliaryTopicsResponse resBody = (AuxiliaryTopicsResponse) ((Success) response).value;
      List topicList = resBody != null ? resBody.getTopicsList() : null;
      PageInfo2 pageState = target.pageState;
      // The offset stays 0 when the body or its page is missing or has_more is false, so the next
      // fetch sends offset 0.
      long nextOffset = 0L;
      if (resBody != null) {
        Page page = resBody.getPage();
        if (page != null && page.getHas_more()) {
          Page morePage = resBody.getPage();
          if (morePage != null) {
            nextOffset = morePage.getOffset();
          }
        }
      }
      pageState.offset = nextOffset;
      Collection topics = (Collection) topicList;
      if (topics != null && !topics.isEmpty()) {
        // A fetch starts only once topicIndex equals the list size or the list is empty, so after
        // appending, the index points at the first new topic.
        target.topics.addAll(topics);
      }
      // With no new topics the index goes back to 0, so showNextTopic shows the cached list again
      // from its start. If the cache is also empty, showNextTopic launches another fetch.
      if (topics == null || topics.isEmpty()) {
        target.topicIndex = 0;
      }
      // Called on every success, including pages with no topics.
      target.showNextTopic();
    }
    // Failures whose cause is not a NetException are dropped without logging.
    if (response instanceof Failure) {
      Throwable cause = ((Failure) response).cause;
      if (cause instanceof NetException) {
        NetException exception = (NetException) cause;
        AppLogger.instance.error(StringDecoder.decode("Pri$vat%eRo&omT'ips(Pan)elV*iew+Mod,el"),
            StringDecoder.decode("get$Top%icL&ist' co(de=") + exception.getCode() + StringDecoder.decode(" ,m$ess%age&=") + exception.getMessage());
      }
    }
    return Unit.INSTANCE;
  }
}
