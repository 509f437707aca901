/*
 * Sends a request to a named handler on a bridge web view from a coroutine. invoke2 first turns
 * the request into a string-keyed map with toParamMap. It then switches to the main dispatcher's
 * immediate context and runs JsBridgeNativeCallImpl$makeBridgeCall$2 with this caller and the map.
 * Both methods keep a continuation frame whose label records the step reached; they return
 * COROUTINE_SUSPENDED when a nested call suspends and are re-entered through invokeSuspend.
 * Exceptions raised while converting are logged, and an empty map is sent instead.
 */
package bridge;

import app.json.JsonUtil;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.base.BaseBrideWebView;
import chat.streammet.videocall.lib_commons.web.JsBridgeNativeCallImpl$makeBridgeCall$2;

import com.beltevik.lib.js_bridge.web.BridgeWebView;

import kotlin.Pair;
import kotlin.Lazy;


import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class JsBridgeCaller<Request, Response> implements BridgeCall<Request, Response> {

	public final BridgeWebView webView;
	public final String handlerName;

	public JsBridgeCaller(BaseBrideWebView webView, String handlerName) {
		this.webView = webView;
		this.handlerName = handlerName;
	}

	@Override
	public final Object invoke2(Request request, Continuation<? super Response> continuation) {
        // Frame for invoke2. L$0 keeps the caller across the toParamMap suspension, result holds
        // the resumed value, and label holds the step to continue from.
        final class InvokeContinuation extends ContinuationImpl {
            Object L$0;
            Object result;
            int label;

            public InvokeContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks a resume, so invoke2 reuses this frame. The null request is
                // never read at steps 1 or 2.
                this.label |= Integer.MIN_VALUE;
                return JsBridgeCaller.this.invoke2(null, this);
            }
        }
		InvokeContinuation frame;
		// Reuse the frame when resumed from invokeSuspend.
		reuse: {
			if (InvokeContinuation.class.isInstance(continuation)) {
				frame = (InvokeContinuation) (Object) continuation;
				int i = frame.label;
				// Without the bit, a frame of this type belongs to an outer call and must not be
				// reused, so a new one wraps it.
				if ((i & Integer.MIN_VALUE) != 0) {
					// Clearing the bit restores the stored step; for example, 1 | MIN_VALUE
					// becomes 1.
					frame.label = i - Integer.MIN_VALUE;
					break reuse;
				}
			}
			frame = new InvokeContinuation(continuation);
		}
		Object obj = frame.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		JsBridgeCaller caller;
		// Label 0 is a fresh call, 1 resumes after toParamMap and 2 resumes after the bridge call.
		// Any other value throws.
		switch (frame.label) {
			case 0:
				ResultKt.throwOnFailure(obj);
				// The caller and the next label are saved before calling toParamMap, so that a
				// suspension there resumes at case 1 with the caller restored.
				frame.L$0 = this;
				frame.label = 1;
				obj = toParamMap(request, frame);
				// If toParamMap finished without suspending, execution falls straight through to
				// the bridge call with the map.
				if (obj == suspended) {
					return suspended;
				}
				caller = this;
				break;
			case 1:
				caller = (JsBridgeCaller) frame.L$0;
				ResultKt.throwOnFailure(obj);
				break;
			case 2:
				ResultKt.throwOnFailure(obj);
				// The bridge call's value is the final result.
				return obj;
			default:
				throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
		}
		Map paramMap = (Map) obj;
		// L$0 is cleared before the last step so that the frame stops holding the caller.
		frame.L$0 = null;
		frame.label = 2;
		kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
		// The immediate main dispatcher skips redispatch when already on the main thread. The
		// block's value, or COROUTINE_SUSPENDED, is returned directly.
		return BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new JsBridgeNativeCallImpl$makeBridgeCall$2(caller, paramMap, null), frame);
	}


	/**
	 * Turns a request into a map with String keys. A Map request is copied with String.valueOf
	 * keys, so a null key becomes the string null. Anything else goes through JSON on the default
	 * dispatcher, and null values are dropped.
	 */
	public final Object toParamMap(Request request, Continuation<? super Map<String, ? extends Object>> continuation) {
        // Frame for toParamMap. L$0 keeps the request so that the failure log can still print it
        // after a resume.
        final class ToParamMapContinuation extends ContinuationImpl {
            Object L$0;
            Object result;

            int label;

            public ToParamMapContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return JsBridgeCaller.this.toParamMap(null, this);
            }
        }
		ToParamMapContinuation frame;
		// Reuse the frame when resumed from invokeSuspend.
		reuse: {
			if (ToParamMapContinuation.class.isInstance(continuation)) {
				frame = (ToParamMapContinuation) (Object) continuation;
				int i = frame.label;
				if ((i & Integer.MIN_VALUE) != 0) {
					frame.label = i - Integer.MIN_VALUE;
					break reuse;
				}
			}
			frame = new ToParamMapContinuation(continuation);
		}
		Object obj = frame.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Exception error;
		// Breaking out of this block skips the normal return and goes to the logging path.
		failed: {
			switch (frame.label) {
				case 0:
					ResultKt.throwOnFailure(obj);
					try {
						if (request instanceof Map) {
							// Copy the map with every key turned into a string.
							Iterable entries = ((Map) request).entrySet();
							// Capacity comes from the entry count, or 10 if the size is unknown,
							// through mapCapacity, and is raised to at least 16.
							int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
							LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
							// The source map's order is kept. If two keys share a string form,
							// such as 1 and "1", the later entry wins.
							for (Map.Entry next : (Iterable<Map.Entry>) entries) {
								Pair pair = new Pair<>(String.valueOf(next.getKey()), next.getValue());
								linkedHashMap.put(pair.getFirst(), pair.getSecond());
							}
							// A Map request returns here directly and never suspends.
							return linkedHashMap;
						}
						// JSON conversion runs on the default dispatcher rather than on the
						// calling thread.
						kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
						final Request source = request;
						// Serializes the request to JSON and reads it back as a map without null values.
						final class ToMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
							public ToMapLambda(Continuation<? super ToMapLambda> completion) {
								// Arity 2 matches withContext's block, which takes a scope and a
								// completion; the scope is not used.
								super(2, (Continuation) completion);
							}

							@Override
							public final Continuation<Unit> create(Object value, Continuation<?> completion) {
								return (Continuation<Unit>) (Continuation) new ToMapLambda((Continuation) completion);
							}

							@Override
							public final Object invoke(Object scope, Object completion) {
								return ((ToMapLambda) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
							}

							@Override
							public final Object invokeSuspend(Object result) {
								ResultKt.throwOnFailure(result);
								Lazy gsonLazy = JsonUtil.gsonLazy;
								String json = JsonUtil.toJson(source);
								// If parsing yields null, the entrySet call throws, and the outer
								// handling logs it and returns an empty map.
								Map parsed = (Map) JsonUtil.GsonHolder.gson.fromJson(json, (Type) Map.class);
								// Entries with null values are dropped; for example, {a=1, b=null}
								// keeps only a.
								LinkedHashMap nonNullValues = new LinkedHashMap<>();
								for (Map.Entry entry : (Set<Map.Entry>) parsed.entrySet()) {
									if (entry.getValue() != null) {
										nonNullValues.put(entry.getKey(), entry.getValue());
									}
								}
								// The filtered entries are copied again into a map presized for
								// their count.
								Map params = new LinkedHashMap<>(MapsKt.mapCapacity(nonNullValues.size()));
								for (Map.Entry entry : (Set<Map.Entry>) nonNullValues.entrySet()) {
									params.put(entry.getKey(), entry.getValue());
								}
								return params;
							}
						}
						ToMapLambda lambda = new ToMapLambda(null);
						// The request is saved so that case 1 can restore it for the log line.
						frame.L$0 = request;
						frame.label = 1;
						// If the lambda completes without suspending, obj already holds the map
						// and falls through to the return below.
						obj = BuildersKt.withContext(dispatcher, lambda, frame);
						if (obj == suspended) {
							return suspended;
						}
					} catch (Exception e) {
						error = e;
						break failed;
					}
					break;
				case 1:
					// The request argument is null on resume, so it is restored from the frame.
					request = (Request) frame.L$0;

					try {
						// A failure thrown by the JSON lambda surfaces here and is caught into
						// error.
						ResultKt.throwOnFailure(obj);
					} catch (Exception e) {
						error = e;
						break failed;
					}
					break;
				default:
					throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
			}
			try {
				return (Map) obj;
			} catch (Exception e) {
				error = e;
			}
		}
		// Every caught exception ends here. It is logged with the request, and an empty map is
		// returned, so the bridge call always gets a map.
		AppLogger.instance.e(AppUtils.stripNoiseChars("JsB$rid%geN&ati'veC(all"), AppUtils.stripNoiseChars("Con$ver%t r&equ'est( to) ma*p f+ail,ed:- ") + error + AppUtils.stripNoiseChars(", r$equ%est&: ") + request);
		return kotlin.collections.MapsKt.emptyMap();
	}
}
