/*
 * Loads one page of the follow tab as a Kotlin suspend lambda and publishes the resulting list
 * into FollowViewModel. invokeSuspend is a two-state machine: label 0 requests a page from the
 * FollowRepository in ConfigHolder.lazyInstance, using the view model's pager, and label 1 picks
 * up that result when the request had suspended. A Success is turned into typed FollowItemInfo
 * rows, then the pager offset and hasMore are updated and a RefreshInfo is sent. A Failure whose
 * cause is a NetException is logged and posted as an empty or placeholder result. The view model
 * is shared state: its pager, hasMore and resultLiveData are read and written here.
 */
package app.follow3;

import androidx.lifecycle.MutableLiveData;

import app.account6.UserInfo2;

import app.fakecall.rpc.AuditScene;
import app.fakecall.rpc.FollowEntry;
import app.fakecall.rpc.FollowPageResponse;

import app.paging2.Failure;
import app.paging2.PageInfo2;
import app.paging2.Result2;
import app.paging2.Success;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.RefreshInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.streammet.videocall.lib_commons.model.UserInfoKt;
import chat.streammet.videocall.lib_commons.model.followtab.FollowItemInfo;

import collections.IterableUtils;

import com.beltevik.lib.scommon.Page;
import com.beltevik.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import lordeto.ConfigHolder;
import lordeto.FollowRepository;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FollowLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Resume point of the state machine: 0 before the request, 1 once it has been issued. Any other
   * value makes invokeSuspend throw.
   */
  public int label;

  /**
   * True builds the list from this page alone. False appends this page to the type-0 rows already
   * in resultLiveData.
   */
  public final boolean isRefresh;

  public final FollowViewModel viewModel;

  public FollowLoader(FollowViewModel viewModel, boolean isRefresh, Continuation<? super FollowLoader> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.isRefresh = isRefresh;
  }

  /**
   * Binds the same view model and refresh flag to a fresh instance for the given completion; the
   * value argument is not used.
   */
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) new FollowLoader(viewModel, isRefresh, (Continuation) completion);
  }

  /**
   * Entry point the coroutine machinery calls: it makes a fresh instance and starts it with Unit
   * as the first result.
   */
  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((FollowLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int state = label;
    FollowViewModel viewModel = this.viewModel;
    Object outcome;
    // A non-zero label means this call is a resumption; only label 1 is valid.
    if (state != 0) {
      if (state != 1) {
        String message = app.text.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
        throw new IllegalStateException(message);
      }
      // Resumed after the page request suspended
      ResultKt.throwOnFailure(result);
      outcome = result;
    } else {
      // throwOnFailure rethrows if the incoming Kotlin Result holds an exception, so no request is
      // made in that case.
      ResultKt.throwOnFailure(result);
      FollowRepository repository = (FollowRepository) ConfigHolder.lazyInstance.getValue();
      PageInfo2 pager = viewModel.pager;
      // The label is set before the call so that, if fetchFollowPage suspends, the resumed call
      // takes the label-1 branch and reads the page result from its argument.
      label = 1;
      outcome = repository.fetchFollowPage(pager, this);
      // COROUTINE_SUSPENDED means the result will come later through another invokeSuspend call,
      // so control goes back to the caller now.
      if (outcome == suspended) {
        return suspended;
      }
    }

    // Both branches meet here with the repository's Result2. A result that is neither Success nor
    // Failure leaves the view model untouched.
    Result2 pageResult = (Result2) outcome;
    boolean isRefresh = this.isRefresh;
    if (pageResult instanceof Success) {
      FollowPageResponse response = (FollowPageResponse) ((Success) pageResult).value;
      String tag = app.text.AppUtils.stripNoiseChars("Fol$low%Gir&lsV'iew(Mod)el");
      StringBuilder message = new StringBuilder();
      message.append(app.text.AppUtils.stripNoiseChars("lis$tFo%llo&wGi'rls(Pag)e p*age+="));
      message.append(response.getPage());
      message.append(app.text.AppUtils.stripNoiseChars(" li$st %siz&e="));
      message.append(response.getList().size());
      message.append(app.text.AppUtils.stripNoiseChars(" re$coL%ist& si'ze="));
      message.append(response.getRecoList().size());
      AppLogger.instance.d(tag, message.toString());
      ArrayList items;
      // The refresh branch builds the list from scratch. For example, 3 followed entries and 2
      // recommended ones give row types [0,0,0,1,2,2]; no entries of either kind give a single
      // type-4 row.
      if (isRefresh) {
        Iterable<FollowEntry> entries = (Iterable) response.getList();
        ArrayList followed = new ArrayList<>(IterableUtils.sizeOrDefault(entries));
        for (FollowEntry entry : entries) {
          UserInfo2 user = entry.getUser();
          UserInfo info;
          // An entry without a user still becomes a row, with null info. The audit info is passed
          // only when the entry has an audit scene.
          if (user != null) {
            AuditScene scene = entry.getAuditScene();
            info = UserInfoKt.toLocalModel(user, scene != null ? scene.getAuditInfo() : null);
          } else {
            info = null;
          }
          followed.add(new FollowItemInfo(0, info));
        }
        items = new ArrayList<>(followed);
        // A type-4 row with no user is added when the followed list is empty, so the list is never
        // empty before the recommendations are appended.
        if (items.isEmpty()) {
          items.add(new FollowItemInfo(4, null, 2, null));
        }

        Collection<FollowEntry> recommended = (Collection) response.getRecoList();
        // The recommended section is a type-1 row followed by one type-2 row per entry, and is
        // added only when recoList is non-null and non-empty.
        if (recommended != null && !recommended.isEmpty()) {
          items.add(new FollowItemInfo(1, null, 2, null));
          Iterable<FollowEntry> recoEntries = (Iterable) response.getRecoList();
          ArrayList recoItems = new ArrayList<>(IterableUtils.sizeOrDefault(recoEntries));
          for (FollowEntry entry : recoEntries) {
            UserInfo2 user = entry.getUser();
            UserInfo info;
            if (user != null) {
              AuditScene scene = entry.getAuditScene();
              info = UserInfoKt.toLocalModel(user, scene != null ? scene.getAuditInfo() : null);
            } else {
              info = null;
            }
            recoItems.add(new FollowItemInfo(2, info));
          }
          items.addAll(recoItems);
        }
      } else {
        items = new ArrayList<>();
        RefreshInfo<FollowItemInfo> current = viewModel.resultLiveData.a7();
        List<FollowItemInfo> currentList;
        ArrayList keptItems;
        // Only type-0 rows are kept from the value returned by resultLiveData.a7(). Type 1, 2 and
        // 4 rows are dropped, so [0,0,1,2] plus two new entries becomes [0,0,0,0].
        if (current != null && (currentList = current.getList()) != null) {
          keptItems = new ArrayList<>();
          for (Object item : (Iterable) currentList) {
            if (((FollowItemInfo) item).getType() == 0) {
              keptItems.add(item);
            }
          }
        } else {
          keptItems = null;
        }

        if (keptItems != null && !keptItems.isEmpty()) {
          items.addAll(keptItems);
        }

        Iterable<FollowEntry> entries = (Iterable) response.getList();
        ArrayList followed = new ArrayList<>(IterableUtils.sizeOrDefault(entries));
        for (FollowEntry entry : entries) {
          UserInfo2 user = entry.getUser();
          UserInfo info;
          if (user != null) {
            AuditScene scene = entry.getAuditScene();
            info = UserInfoKt.toLocalModel(user, scene != null ? scene.getAuditInfo() : null);
          } else {
            info = null;
          }
          followed.add(new FollowItemInfo(0, info));
        }
        // New rows go after the kept ones, so earlier pages stay first.
        items.addAll(new ArrayList(followed));
      }

      PageInfo2 pager = viewModel.pager;
      Page page = response.getPage();
      long offset;
      // A response with no page sets the offset back to 0L.
      if (page != null) {
        offset = page.getOffset();
      } else {
        offset = 0L;
      }

      pager.offset = offset;
      // hasMore is true only when a page is present and its has_more flag is set.
      boolean hasMore = false;
      Page nextPage = response.getPage();
      if (nextPage != null && nextPage.getHas_more()) {
        hasMore = true;
      }

      // The flag is stored on the view model as well as sent in the RefreshInfo.
      viewModel.hasMore = hasMore;
      RefreshInfo<FollowItemInfo> refreshInfo = new RefreshInfo<>(items, hasMore, isRefresh, true, null, 16, null);
      viewModel.resultLiveData.eG(refreshInfo);
    }

    // Only NetException causes are reported. A Failure with any other cause posts nothing and
    // leaves resultLiveData unchanged.
    if (pageResult instanceof Failure) {
      Throwable cause = ((Failure) pageResult).cause;
      if (cause instanceof NetException) {
        NetException error = (NetException) cause;
        String tag = app.text.AppUtils.stripNoiseChars("Fol$low%Gir&lsV'iew(Mod)el");
        StringBuilder message = new StringBuilder();
        message.append(app.text.AppUtils.stripNoiseChars("err$or:% "));
        message.append(error);
        AppLogger.instance.e(tag, message.toString());
        MutableLiveData liveData = viewModel.resultLiveData;
        ArrayList items = null;
        // On a failed refresh the list becomes one type-4 row; on a failed load-more the items are
        // null. hasMore is false in both cases.
        if (isRefresh) {
          items = app.util.AppUtils.newArrayListOf(new FollowItemInfo[]{new FollowItemInfo(4, null, 2, null)});
        }

        liveData.postValue(new RefreshInfo<>(items, false, isRefresh, false, null, 18, null));
      }
    }

    return Unit.INSTANCE;
  }
}
