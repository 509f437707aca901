/*
 * A binder-side registry and dispatcher for named JsCommand objects. Commands are collected once
 * through ServiceLoader into services, keyed by name. Calls arriving over the binder go to
 * postMap, which hands an InvokeCoroutine to dq_2.aM and returns whether the name is known.
 * In-process callers use invokeRouted, which reads the command's @Scoped binding and either runs
 * it here through invokeLocal or forwards it to a RemoteMapService. invokeRouted and invokeLocal
 * are hand-written suspend state machines: LookupContinuation and CallContinuation carry their
 * labels and results across suspension, and a set sign bit in label marks a resumption.
 */
package app.service3;

import android.os.RemoteException;

import app.game.web.MapCallback;
import app.game.web.RemoteMapService;

import app.game4.Logger;

import app.jsbridge3.JsCommand;
import app.jsbridge3.Scoped;
import app.jsbridge3.UserContentBinding;

import app.service2.ResultCallback;

import app.text.AppUtils;

import com.beltevik.lib.game.engine.web.process.MainProcessService;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;

import kii.dq_2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.NoWhenBranchMatchedException;

public final class WebServiceImpl extends ServiceStubBase {
    /**
     * Created before services is assigned; the constructor never touches services, so this order
     * causes no null access.
     */
    public static final WebServiceImpl INSTANCE = new WebServiceImpl();
    /**
     * A plain HashMap, filled while the class initializes and afterwards only read by the code
     * shown here.
     */
    public static final HashMap<String, JsCommand> services = new HashMap<>();
    /** {@link #INSTANCE} under the name the game view's release reaches it by. */
    public static final WebServiceImpl instance = INSTANCE;

    // Registers every JsCommand found by ServiceLoader; the first one with a given name wins.
    static {
        for (JsCommand jsCommand : ServiceLoader.load(JsCommand.class)) {
            String name = jsCommand.name();
            HashMap<String, JsCommand> hashMap = services;
            if (!hashMap.containsKey(name)) {
                hashMap.put(jsCommand.name(), jsCommand);
            }
        }
    }

    /** {@link #sendMap} on this process's service, as the game page's init payload hands it its details. */
    public static void dispatchMap(HashMap map) throws RemoteException {
        INSTANCE.sendMap(map);
    }

    public WebServiceImpl() {
        // Registering under this descriptor lets the binder hand back this object itself to
        // callers in the same process.
        attachInterface(this, AppUtils.stripNoiseChars("com$.st%rea&mme't.l(ib.)gam*e.e+ngi,ne.-web..IW/ebv0iew1ToM2ain"));
        // serviceMap and sharedMap start as the same empty map, and sendMap later replaces both
        // together.
        this.serviceMap = new LinkedHashMap<>();
        this.sharedMap = this.serviceMap;
    }

    @Override // app.game.web.RemoteMapService
    public final boolean postMap(String str, Map<?, ?> map, MapCallback mapCallback) throws RemoteException {
        // An unknown name returns false, telling the caller that no command will answer and that
        // no map will come from this path.
        JsCommand jsCommand = services.get(str);
        if (jsCommand != null) {
            Logger.instance.i("c4b2a", "8119fae".concat(str));
            // The command runs in an InvokeCoroutine handed to dq_2.aM with a scope on
            // Dispatchers.Default; true is returned after the handover, and the map reaches
            // mapCallback from that coroutine.
            dq_2.aM(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), null, null, new InvokeCoroutine(mapCallback, jsCommand, map, null), 3);
            return true;
        }
        Logger.instance.i("c4b2a", "c076d".concat(str));
        return false;
    }

    public final Object invokeRouted(RemoteMapService remoteMapService, String str, Map<?, ?> map, ResultCallback resultCallback, Continuation completion) {
        try {
            LookupContinuation lookupContinuation;
            // A LookupContinuation with the sign bit set is one being resumed, so the bit is
            // removed and its saved label and result are used. Any other completion is wrapped in
            // a new LookupContinuation that starts at label 0.
            if (completion instanceof LookupContinuation
                    && (((LookupContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                lookupContinuation = (LookupContinuation) completion;
                lookupContinuation.label -= Integer.MIN_VALUE;
            } else {
                lookupContinuation = new LookupContinuation(this, completion);
            }
            // On a first entry result is still null; it carries a value only in the resume
            // branches.
            Object obj = lookupContinuation.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = lookupContinuation.label;
            boolean handled = false;
            Boolean result = null;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                JsCommand jsCommand = services.get(str);
                // A name with no command yields false without running anything, and
                // WebCallCoroutine then resumes its caller with null.
                if (jsCommand == null) {
                    return handled;
                }
                // The @Scoped annotation on the command decides where it runs.
                Annotation found = null;
                // The first @Scoped among the runtime class's annotations decides the binding.
                for (Annotation annotation : jsCommand.getClass().getAnnotations()) {
                    if (annotation instanceof Scoped) {
                        found = annotation;
                        break;
                    }
                }
                Scoped scoped = found instanceof Scoped ? (Scoped) found : null;
                // A command without the annotation is treated as UserContentBinding.CURRENT.
                UserContentBinding binding = scoped != null ? scoped.value() : UserContentBinding.CURRENT;
                WebServiceImpl instance = WebServiceImpl.INSTANCE;
                switch (binding.ordinal()) {
                    case 1:
                        // Runs here only inside the main process, otherwise it is forwarded over the binder.
                        if (android.os.Process.myPid() == MainProcessService.mainProcessId) {
                            // Label 1 is stored before the call, so a suspension resumes in the
                            // branch that only reads the Boolean.
                            lookupContinuation.label = 1;
                            obj = instance.invokeLocal(str, map, resultCallback, lookupContinuation);
                            if (obj == suspended) {
                                return suspended;
                            }
                            result = (Boolean) obj;
                            break;
                        }
                        // With no remote service given, result stays null and the call reports
                        // false.
                        if (remoteMapService != null) {
                            // The remote postMap answers synchronously with whether the other
                            // process knows the name; the map itself arrives later through
                            // resultCallback.
                            result = remoteMapService.postMap(str, map, resultCallback);
                        }
                        break;
                    case 0:
                        // Label 2 marks this path, and its resume branch does the same work as the
                        // branch for label 1.
                        lookupContinuation.label = 2;
                        obj = instance.invokeLocal(str, map, resultCallback, lookupContinuation);
                        if (obj == suspended) {
                            return suspended;
                        }
                        result = (Boolean) obj;
                        break;
                    default:
                        // Any binding ordinal other than 0 or 1 throws.
                        throw new NoWhenBranchMatchedException();
                }
            } else if (i == 1) {
                ResultKt.throwOnFailure(obj);
                result = (Boolean) obj;
            } else {
                if (i != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(obj);
                result = (Boolean) obj;
            }
            // A null result, left when there is no remote service, counts as not handled.
            if (result != null) {
                handled = result;
            }
            return handled;
        } catch (Throwable t) {
            // Failures, including RemoteException from the remote call, propagate unchanged to the
            // caller.
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs the named command in this process and delivers its map to resultCallback, returning
     * true, or returns false when the name is unknown. If execute suspends, the callback is kept
     * in the CallContinuation because the resumed entry passes null for every argument.
     */
    public final Object invokeLocal(String str, Map<?, ?> map, ResultCallback resultCallback, Continuation completion) {
        try {
            MapCallback mapCallback = resultCallback;
            CallContinuation callContinuation;
            if (completion instanceof CallContinuation
                    && (((CallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                callContinuation = (CallContinuation) completion;
                callContinuation.label -= Integer.MIN_VALUE;
            } else {
                callContinuation = new CallContinuation(this, completion);
            }
            Object obj = callContinuation.result;
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = callContinuation.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // On resumption every argument is null, so the callback saved before suspending is
                // used instead.
                mapCallback = callContinuation.callback;
                ResultKt.throwOnFailure(obj);
                mapCallback.deliverMap((Map) obj);
                return true;
            }
            ResultKt.throwOnFailure(obj);
            JsCommand jsCommand = services.get(str);
            if (jsCommand == null) {
                Logger.instance.i("c4b2a", "3c40f" + str);
                return false;
            }
            Logger.instance.i("c4b2a", "aabce3d0" + str);
            callContinuation.callback = resultCallback;
            callContinuation.label = 1;
            obj = jsCommand.execute(map, callContinuation);
            if (obj == suspended) {
                return suspended;
            }
            // A command that finishes without suspending delivers its map immediately, within this
            // same call.
            mapCallback.deliverMap((Map) obj);
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
