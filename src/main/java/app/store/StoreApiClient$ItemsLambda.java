/*
 * Reads the first ApiResponse from a copywriter flow and maps each TopCopywriter in its body, in
 * order, to a DeepLinkTarget holding the deep link, the copywriter text and a DeepLinkKind,
 * returning them as a CopywriterList inside a SuccessResult. The label field holds the resume
 * point, 0 before reading and 1 after FlowKt.first suspended. Any exception from reading, resuming
 * or mapping is caught and handed to StringFormatter.buildFailure, whose value is returned
 * instead. StoreApiClient.fetchItems builds one instance per call.
 */
package app.store;

import app.message.CopywriterList;
import app.message.DeepLinkKind;
import app.message.DeepLinkTarget;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.AppUtils;
import app.wire.shop.TopCopywriterResponse;
import app.wire.shop.TopCopywriter;

import common.Lists;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import format.StringFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Waits for the first items response and maps each shop item to a deep link target.
 */
public final class StoreApiClient$ItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 and 1 are valid; any other value throws IllegalStateException.
     */
    public int label;
    public final Flow $flow;

    public StoreApiClient$ItemsLambda(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each created copy starts again at label 0 and reads the same flow.
        return (Continuation<Unit>) (Continuation) new StoreApiClient$ItemsLambda($flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreApiClient$ItemsLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        attempt: {
            if (label != 0) {
                if (label != 1) {
                    String str = AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                    throw new IllegalStateException(str);
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break attempt;
                }
            } else {
                // A failure passed in on first entry escapes here, outside the try, rather than
                // reaching buildFailure.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.$flow;
                    this.label = 1;
                    // Label is set first so a resume enters the other branch; an empty flow makes
                    // first throw NoSuchElementException, caught below.
                    result = FlowKt.first(flow, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break attempt;
                }
            }
            try {
                ApiResponse apiResponse = (ApiResponse) result;
                Iterable<TopCopywriter> items = (Iterable) ((TopCopywriterResponse) apiResponse.body).getTexts();
                // The capacity only presizes the list; an empty texts list yields an empty
                // CopywriterList.
                int capacity = Lists.sizeOrDefault(items);
                ArrayList list = new ArrayList<>(capacity);
                for (TopCopywriter shopItem : items) {
                    String link = shopItem.getDeeplink();
                    String title = shopItem.getCopywriter();
                    // A null point throws NullPointerException, which fails the whole response
                    // rather than one item.
                    int value = shopItem.getPoint().getValue();
                    DeepLinkKind[] kinds = DeepLinkKind.values();
                    int length = kinds.length;
                    int index = 0;
                    DeepLinkKind deepLinkKind;
                    // Linear search over DeepLinkKind.values() for the first constant whose
                    // getValue() equals the point value; when two constants share a value the
                    // earlier declared one wins.
                    while (true) {
                        if (index >= length) {
                            deepLinkKind = null;
                            break;
                        }
                        deepLinkKind = kinds[index];
                        if (deepLinkKind.getValue() == value) {
                            break;
                        }
                        index++;
                    }
                    // No match falls back to DeepLinkKind.None; for example a point value that no
                    // constant carries gives a target of kind None.
                    if (deepLinkKind == null) {
                        deepLinkKind = DeepLinkKind.None;
                    }
                    list.add(new DeepLinkTarget(link, title, deepLinkKind));
                }
                CopywriterList copywriterList = new CopywriterList(list);
                long sequenceId = apiResponse.sequenceId;
                Map meta = apiResponse.meta;
                return new SuccessResult<>(copywriterList, sequenceId, meta);
            } catch (Exception e) {
                error = e;
            }
        }
        String str = AppUtils.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.buildFailure("err$or=", new StringBuilder(), error, str, error);
    }
}
