/*
 * Loads pages of a room's member list for Android Paging, fifteen entries per page, and posts each
 * reported total to a shared integer state. load is a suspend function written as a continuation
 * state machine: the first call stores its locals and requests a page, and if the request
 * suspends, the resume re-enters load with the response. A successful response becomes a page that
 * only has a next key while pages remain; any other outcome becomes an error result. getRefreshKey
 * derives which page to reload from the page nearest the anchor.
 */
package app.lorderio;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import androidx.lifecycle.MutableLiveData;

import app.call.room.CallServiceHolder;

import app.live.model2.MemberList;

import app.network.form.Response2;

import app.state3.IntegerHolder;

import app.text.StringDecoder;

import kotlin.Result;
import kotlin.ResultKt;


import kotlin.coroutines.Continuation;

import java.util.List;

public final class PagedMessageSource extends PagingSource<Integer, Object> {
   public final CallServiceHolder serviceHolder;
   public final String roomId;
   /**
    * Receives the total count from every successful load through postValue, which may be called
    * off the main thread.
    */
   public final IntegerHolder countState;


   public PagedMessageSource(String roomId, IntegerHolder countState) {
      super();
      this.serviceHolder = CallServiceHolder.INSTANCE;
      this.roomId = roomId;
      this.countState = countState;
   }

   @Override
   public final Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, Object>> continuation) {
      // Keeps what load needs across a suspension: the pending result, the page number, the source
      // and the state label.
      final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
         public Object result;
         public int page;
         public int label;
         public PagedMessageSource source;

         public LoadContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the high bit marks this object as a resume, so the next load call reuses it
            // instead of wrapping it.
            this.label |= 0x80000000;
            // params is null on this path; load only reads it in state 0.
            return PagedMessageSource.this.load(null, this);
         }
      }
      LoadContinuation state;
      resolved: {
         // A continuation of this class with the high bit set is a resume: subtracting
         // Integer.MIN_VALUE clears the bit and leaves label 1. Anything else is a fresh call and
         // gets a new state object.
         if ((Object) continuation instanceof LoadContinuation) {
            state = (LoadContinuation) (Object) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolved;
            }
         }
         state = new LoadContinuation(continuation);
      }
      Object result = state.result;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      int page;
      PagedMessageSource source;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
               }
               page = state.page;
               source = state.source;
               try {
                  // A failure delivered by the suspended fetch is rethrown here and turned into a
                  // Result.Failure below.
                  ResultKt.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultKt.throwOnFailure(result);
               Integer key = params.getKey();
               // A null key means the first load, which starts at page 1.
               if (key != null) {
                  page = key;
               } else {
                  page = 1;
               }
               try {
                  // page and source are saved and the label set before the call, because a
                  // suspension returns out of load and only the state object survives until the
                  // resume.
                  state.source = this;
                  state.page = page;
                  state.label = 1;
                  // 15 items per page
                  result = CallServiceHolder.getCallService().fetchMessages(this.roomId, page, 15, state);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  source = this;
                  break failed;
               }
               source = this;
            }
            try {
               // A result that is not a Response2 makes this cast throw, which also ends as a
               // failure.
               outcome = (Response2) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = new Result.Failure(error);
      }
      boolean isFailure = outcome instanceof Result.Failure;
      // A failure carries no response, so it falls into the error branch below.
      Response2 response = (Response2) (isFailure ? null : outcome);
      PagingSource.LoadResult loadResult;
      if (response != null && response.isSuccess()) {
         MutableLiveData countData = source.countState;
         int total = ((MemberList) response.getData()).getTotal();
         countData.postValue(Integer.valueOf(total));
         // pageCount is the total divided by 15, rounded up: a total of 31 gives 2 full pages plus
         // 1, so 3; a total of 30 gives exactly 2; a total of 0 gives 0.
         int extraPage = ((MemberList) response.getData()).getTotal() % 15 > 0 ? 1 : 0;
         int pageCount = ((MemberList) response.getData()).getTotal() / 15 + extraPage;
         int nextPage = page + 1;
         List list = ((MemberList) response.getData()).getList();
         // A null list becomes empty. prevKey is always null, so paging only moves forward, and
         // the next key is dropped once it passes pageCount: page 3 of 3 gives next 4, which is
         // over 3, so null; with a total of 0, page 1 also gets null.
         loadResult = new PagingSource.LoadResult.Page<Integer, Object>(list == null ? kotlin.collections.CollectionsKt.emptyList() : list,
               null, nextPage <= pageCount ? Integer.valueOf(nextPage) : null);
      } else {
         // A failed, null or unsuccessful response becomes an error carrying the response message,
         // or a decoded default text when there is none.
         String message = response != null ? response.getMsg() : null;
         loadResult = new PagingSource.LoadResult.Error<Integer, Object>(new Exception(message == null ? StringDecoder.decode("") : message));
      }
      return loadResult;
   }

   @Override
   public final Integer getRefreshKey(PagingState<Integer, Object> state) {
      // With no anchor position the key stays null, so Paging reloads from the initial key, which
      // load treats as page 1.
      Number anchorPosition = state.getAnchorPosition();
      Integer refreshKey = null;
      if (anchorPosition != null) {
         PagingSource.LoadResult.Page<Integer, Object> closestPage = state.closestPageToPosition(anchorPosition.intValue());
         Integer prevKey;
         int key;
         // The key is the nearest page's previous key plus one, else its next key minus one; since
         // load never sets a previous key, a page with next key 4 refreshes page 3, and a last
         // page with neither key gives null.
         if (closestPage != null && (prevKey = closestPage.getPrevKey()) != null) {
            key = prevKey.intValue() + 1;
         } else {
            if (closestPage == null) {
               return refreshKey;
            }
            Integer nextKey = closestPage.getNextKey();
            if (nextKey == null) {
               return refreshKey;
            }
            key = nextKey.intValue() - 1;
         }
         refreshKey = key;
      }
      return refreshKey;
   }
}
