/*
 * Fetches one page of recommended room titles for PrivateRoomViewModel, filtered by the chosen
 * theme when one is set. The view model's pageCursor is sent with the request and, on success,
 * overwritten with the next offset. The view model's titleList is replaced only by a non-empty
 * page. When $showNextTitle is true, the code resets recommendIndex to 0 and calls
 * showNextRecommendTitle. The first title of the current list is then posted. Failures change no
 * state and are logged only when their cause is a NetException.
 */
package app.game.room;

import app.lazy.PrivateRoomApi;
import app.lazy.PrivateRoomMapper;
import app.lazy.ServiceLocator;
import app.call6.PrivateRoomTheme;
import app.paging2.Failure;
import app.paging2.PageInfo2;
import app.paging2.Result2;
import app.paging2.Success;
import app.call6.PrivateRoomTheme;
import app.call6.TitleListResponse;
import text.AppUtils;
import app.camera.impl.LongAppender;
import app.util3.AppLogger;

import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;

import com.beltevik.lib.scommon.Page;
import com.beltevik.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class FetchRecommendTitleListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, a successful fetch restarts the title rotation from index 0 and shows a title
     * right away.
     */
    public final boolean $showNextTitle;
    public int label;
    public final PrivateRoomViewModel this$0;

    public FetchRecommendTitleListCoroutine(PrivateRoomViewModel privateRoomViewModel, boolean z, Continuation<? super FetchRecommendTitleListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = privateRoomViewModel;
        this.$showNextTitle = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchRecommendTitleListCoroutine(this.this$0, this.$showNextTitle, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRecommendTitleListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays null when themeState holds nothing or the theme has no type, so the request goes
        // out without a theme.
        PrivateRoomTheme privateRoomThemeType = null;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrivateRoomApi privateRoomApi = ServiceLocator.getService();
            // Sent as it is; its offset is the one stored by the last successful fetch, 0 at
            // first.
            PageInfo2 pageCursor = this.this$0.pageCursor;
            PrivateRoomThemeInfo value = this.this$0.themeState.getValue();
            PrivateRoomTheme themeType = value != null ? value.getThemeType() : null;
            if (themeType != null) {
                privateRoomThemeType = PrivateRoomMapper.toThemeDto(themeType);
            }
            this.label = 1;
            obj = privateRoomApi.fetchTitleList(pageCursor, privateRoomThemeType, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            TitleListResponse response = (TitleListResponse) ((Success) result2).value;
            // A null response gives a null list, which leaves the view model's titleList unchanged
            // below.
            List<String> titleList = response != null ? response.getTitleList() : null;
            PageInfo2 pageCursor2 = this.this$0.pageCursor;
            // Next offset only when the server reports more pages
            long nextPage = 0L;
            // Example: a page with has_more true and offset 20 gives 20; a page with has_more
            // false, or no page at all, gives 0.
            if (response != null) {
                Page pageVar = response.getPage();
                if (pageVar != null && pageVar.getHas_more()) {
                    Page morePage = response.getPage();
                    if (morePage != null) {
                        nextPage = morePage.getOffset();
                    }
                }
            }
            // Both fields get the same value, so with 0 the next fetch starts again from the first
            // page.
            pageCursor2.offset = pageCursor2.nextPage = nextPage;
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.stripNoiseChars("get$Rec%omm&end'Tit(leL)ist* pa+ge="));
            LongAppender.append(builder, this.this$0.pageCursor.nextPage, " ne$tPa%ge=");
            AppLogger.instance.d(AppUtils.stripNoiseChars("Pri$vat%eVi&ewM'ode(l"), builder.append(response != null ? response.getPage() : null).append(AppUtils.stripNoiseChars(",li$st=")).append(titleList).toString());
            List<String> list = titleList;
            // An empty or null page keeps the old list, so the rotation keeps cycling the titles
            // it already has.
            if (list != null && !list.isEmpty()) {
                this.this$0.titleList = titleList;
            }
            // showNextRecommendTitle posts element 0 of titleList; if titleList is empty, it
            // launches another fetch instead.
            if (this.$showNextTitle) {
                this.this$0.recommendIndex = 0;
                this.this$0.showNextRecommendTitle();
            }
        }
        // On failure pageCursor keeps its offset, so the next fetch asks for the same page again.
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            if (cause instanceof NetException) {
                NetException ex = (NetException) cause;
                AppLogger.instance.e(AppUtils.stripNoiseChars("Pri$vat%eVi&ewM'ode(l"), AppUtils.stripNoiseChars("get$Rec%omm&end'Tit(leL)ist* er+ror,:") + ex.getCode() + "," + ex.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
