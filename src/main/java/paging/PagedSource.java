/*
 * Loads pages of intimacy entries from IntimacyService for a keyword and reports each page's level
 * limit through a callback. load is a resumable state machine over LoadContinuation. The first
 * pass works out the page number, sends a request whose PageInfo2 carries the stored nextKey, and
 * may suspend. The resumed pass turns the Result2 into a LoadResult. nextKey is mutable state on
 * the instance, updated by every successful page and read by the next request, so loads on one
 * instance depend on the order in which they finish. getRefreshKey derives a reload page from the
 * page nearest the anchor position.
 */
package paging;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import intimacy.IntimacyScene;
import intimacy.ListIntimacyResp;

import app.intimacy2.IntimacyService;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import app.paging2.Failure;
import app.paging2.PageInfo2;
import app.paging2.Result2;
import app.paging2.Success;

import app.text.AppUtils;

public final class PagedSource extends PagingSource {
    public final IntimacyService api;
    public final String keyword;
    /**
     * Called once per successful page, before the page is returned, with the response's levelLimit
     * cast to int.
     */
    public final Function1<Integer, Unit> onPageLoaded;
    /**
     * Starts at 0 and carries the previous response's page.limit into the next request; it returns
     * to 0 when a response has no page info.
     */
    public long nextKey = 0;

    public PagedSource(IntimacyService api, String keyword, Function1<? super Integer, Unit> onPageLoaded) {
        this.api = api;
        this.keyword = keyword;
        this.onPageLoaded = (Function1<Integer, Unit>) onPageLoaded;
    }

    @Override
    public Object load(PagingSource.LoadParams params, Continuation continuation) {
        LoadContinuation obj;
        reuse: {
            if (continuation instanceof LoadContinuation) {
                obj = (LoadContinuation) continuation;
                int label = obj.state;
                if ((label & Integer.MIN_VALUE) != 0) {
                    // Clears the resume flag so that the remaining value selects the state-1
                    // branch.
                    obj.state = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            obj = new LoadContinuation(continuation);
        }

        Object obj2 = obj.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = obj.state;
        int limit;
        PagedSource pagedSource;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // resumed after the page request finished
            limit = obj.pageIndex;
            // The page number and source are restored from the continuation because locals do not
            // survive suspension.
            pagedSource = obj.source;
            ResultKt.throwOnFailure(obj2);
        } else {
            ResultKt.throwOnFailure(obj2);
            Integer num2 = (Integer) params.getKey();
            if (num2 != null) {
                limit = num2;
            } else {
                // A null key is the initial load, which counts as page 1.
                limit = 1;
            }
            // Only nextKey varies between requests; the other two arguments are fixed.
            PageInfo2 pageInfo = new PageInfo2(nextKey, 20L, 25);
            IntimacyScene anchor = IntimacyScene.TAB;
            obj.source = this;
            obj.pageIndex = limit;
            // Recorded before the request so that a suspended call resumes into the state-1
            // branch.
            obj.state = 1;
            obj2 = api.sendIntimacyMessage(pageInfo, keyword, anchor, obj);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            pagedSource = this;
        }

        Result2 result2 = (Result2) obj2;
        PagingSource.LoadResult loadResult;
        if (result2 instanceof Failure) {
            // The Failure becomes an Error carrying its cause; nextKey and the callback are left
            // untouched.
            loadResult = new PagingSource.LoadResult.Error(((Failure) result2).cause);
        } else {
            if (!(result2 instanceof Success)) {
                // Result2 is handled only as Success or Failure; any other subtype throws.
                throw new NoWhenBranchMatchedException();
            }

            Success success = (Success) result2;

            ListIntimacyResp resp = (ListIntimacyResp) success.value;

            PageInfo2 pageInfo = resp.page;
            pagedSource.nextKey = pageInfo != null ? pageInfo.limit : 0L;

            int intValue = (int) resp.levelLimit;

            pagedSource.onPageLoaded.invoke(Integer.valueOf(intValue));

            List list2 = ((ListIntimacyResp) success.value).data;

            if (list2 == null) {
                // A null data list becomes an empty page rather than an error.
                list2 = EmptyList.INSTANCE;
            }

            // a next page exists only when the server flags it
            Integer next;
            if (((ListIntimacyResp) success.value).page != null && ((ListIntimacyResp) success.value).page.expired) {
                // Example: page 3 with expired set yields next key 4. prevKey is always null, so
                // pages only append.
                next = Integer.valueOf(limit + 1);
            } else {
                next = null;
            }
            loadResult = new PagingSource.LoadResult.Page(list2, null, next);
        }

        return loadResult;
    }

    @Override
    public Object getRefreshKey(PagingState p) {
        Integer pk = p.getAnchorPosition();
        Integer returnPk = null;

        if (pk != null) {
            // Picks the loaded page closest to the anchor; the result is null when there is no
            // anchor or the page has neither key.
            PagingSource.LoadResult.Page page = p.closestPageToPosition(pk.intValue());

            Integer pkP = null;
            if (page != null) {
                pkP = (Integer) page.getPrevKey();
            }

            if (pkP != null) {
                // Example: prevKey 2 gives 3, and nextKey 5 gives 4. Because load always sets
                // prevKey to null, pages from this source take the nextKey branch.
                returnPk = pkP + 1;
            } else if (page != null) {
                Integer pkN = (Integer) page.getNextKey();
                if (pkN != null) {
                    returnPk = pkN - 1;
                }
            }
        }

        return returnPk;
    }

    /**
     * Carries state across suspension: the resumed value, the source, the page number, and a state
     * whose sign bit marks a resume.
     */
    public final class LoadContinuation extends ContinuationImpl {
        public Object input;
        public PagedSource source;
        public int state;
        public int pageIndex;

        public LoadContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public Object invokeSuspend(Object obj) {
            this.input = obj;
            this.state |= Integer.MIN_VALUE;
            // params is null on resume; the state-1 branch never reads it.
            return PagedSource.this.load((PagingSource.LoadParams) null, this);
        }
    }
}
