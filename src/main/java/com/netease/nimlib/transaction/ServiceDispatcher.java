/*
 * Routes each service call to a registered implementation, keyed by the simple name of the
 * interface that declares the called method. The constructor registers a fixed list of built-in
 * services and then the pairs supplied by plugins. dispatch wraps a transaction in a timed
 * runnable and posts it to one of two handler threads, chosen by priority. That runnable calls
 * invoke, which finds the entry, binds the transaction to ProtocolHandler around the call, and
 * reflects into the implementation. Any AbortableFuture result is kept by transaction id in a
 * locked SparseArray, so abort can later find and cancel it and remove can drop it.
 */
package com.netease.nimlib.transaction;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.os.Handler;
import android.util.SparseArray;

import com.netease.nimlib.biz.impl.AuthServiceImpl;
import com.netease.nimlib.biz.impl.CustomizedAPIServiceImpl;
import com.netease.nimlib.biz.impl.EventSubscribeServiceImpl;
import com.netease.nimlib.biz.impl.FriendServiceImpl;
import com.netease.nimlib.biz.impl.MiscServiceImpl;
import com.netease.nimlib.biz.impl.MockTestServiceImpl;
import com.netease.nimlib.biz.impl.MsgServiceImpl;
import com.netease.nimlib.biz.impl.NIMAIServiceImpl;
import com.netease.nimlib.biz.impl.NosServiceImpl;
import com.netease.nimlib.biz.impl.PassthroughServiceImpl;
import com.netease.nimlib.biz.impl.RedPacketServiceImpl;
import com.netease.nimlib.biz.impl.RobotServiceImpl;
import com.netease.nimlib.biz.impl.SettingsServiceImpl;
import com.netease.nimlib.biz.impl.SystemMessageServiceImpl;
import com.netease.nimlib.biz.impl.TeamServiceImpl;
import com.netease.nimlib.biz.impl.UserServiceImpl;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.report.ApiTraceEventManager;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ai.NIMAIService;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.event.EventSubscribeService;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.generic.CustomizedAPIService;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.sdk.redpacket.RedPacketService;
import com.netease.nimlib.sdk.robot.RobotService;
import com.netease.nimlib.sdk.settings.SettingsService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.test.MockTestService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.util.TimeUtil2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes transactions to service implementations keyed by the interface's simple name. It also
 * tracks AbortableFuture return values so they can be aborted by transaction id.
 */
class ServiceDispatcher {

    /**
     * Pairs a service interface with one instance of its implementation. Methods are resolved
     * lazily against the interface and then invoked on that instance.
     */
    public static class ServiceEntry {

        /**
         * Keyed by method name plus each parameter's simple name, so overloads get distinct keys.
         * It is a ConcurrentHashMap because invoke can run on either handler thread.
         */
        private final ConcurrentHashMap<String, Method> methodCache = new ConcurrentHashMap<>();

        private final Class<?> serviceClass;

        private ProtocolHandler serviceImpl;

        /**
         * The implementation is built through its no-argument constructor. Any Throwable is only
         * printed, and register stores the entry either way.
         */
        public ServiceEntry(Class<?> serviceClass, Class<? extends ProtocolHandler> serviceImplClass) {
            this.serviceClass = serviceClass;
            try {
                this.serviceImpl = serviceImplClass.newInstance();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        /**
         * Appends, for each parameter in declaration order, a separator and the parameter type's
         * simple name to the method name. A method with parameters (String, int) therefore yields
         * its name, then the separator plus "String", then the separator plus "int".
         */
        private String methodKey(Method method) {
            StringBuilder key = new StringBuilder();
            key.append(method.getName());

            Class<?>[] types = method.getParameterTypes();
            for (Class<?> type : types) {
                key.append(AppUtils.stripNoiseChars("_"));
                key.append(type.getSimpleName());
            }
            return key.toString();
        }

        /**
         * Uses getDeclaredMethods, so only methods declared directly on the interface are found,
         * not inherited ones. putIfAbsent keeps the first method seen for each key, and every
         * error is swallowed.
         */
        private void cacheMethods() {
            try {
                if (serviceClass == null) {
                    return;
                }

                Method[] methods = serviceClass.getDeclaredMethods();
                for (Method method : methods) {
                    methodCache.putIfAbsent(methodKey(method), method);
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * Method.invoke needs serviceImpl to be an instance of the class that declares the method.
         * Exceptions thrown by the implementation arrive wrapped in InvocationTargetException,
         * which the outer invoke unwraps.
         */
        public Object invoke(Transaction transaction) throws Throwable {
            String methodKey = methodKey(transaction.getMethod());
            Method method = methodCache.get(methodKey);
            // On the first miss for a key, the whole interface is scanned into the cache and the
            // lookup is tried once more; later calls hit the cache directly.
            if (method == null) {
                cacheMethods();
                method = methodCache.get(methodKey);
            }
            return method.invoke(serviceImpl, transaction.getArgs());
        }
    }

    /**
     * Written only during construction. Because put replaces an existing key, a plugin interface
     * whose simple name matches a built-in one replaces the built-in entry, since plugins register
     * last.
     */
    private final Map<String, ServiceEntry> serviceHandlers = new HashMap<>();

    /**
     * Every access synchronizes on this array, because puts happen on the handler threads.
     */
    private final SparseArray<AbortableFuture> pendingFutures = new SparseArray<>();

    /**
     * Worker thread for transactions with priority 0 or below.
     */
    private final Handler normalHandler = HandlerProvider.getInstance().getThreadHandler(AppUtils.stripNoiseChars("bk_$exe%cut&or"));

    /**
     * Worker thread for transactions with priority above 0.
     */
    private final Handler highHandler = HandlerProvider.getInstance().getThreadHandler(AppUtils.stripNoiseChars("bk_$exe%cut&or_'hig(h"));

    /**
     * Built-in services are registered first and plugin services after them, so on a simple-name
     * clash the plugin entry wins.
     */
    public ServiceDispatcher() {
        register(AuthService.class, AuthServiceImpl.class);
        register(MsgService.class, MsgServiceImpl.class);
        register(TeamService.class, TeamServiceImpl.class);
        register(SystemMessageService.class, SystemMessageServiceImpl.class);
        register(UserService.class, UserServiceImpl.class);
        register(FriendService.class, FriendServiceImpl.class);
        register(NosService.class, NosServiceImpl.class);
        register(SettingsService.class, SettingsServiceImpl.class);
        register(EventSubscribeService.class, EventSubscribeServiceImpl.class);
        register(RobotService.class, RobotServiceImpl.class);
        register(RedPacketService.class, RedPacketServiceImpl.class);
        register(MockTestService.class, MockTestServiceImpl.class);
        register(MiscService.class, MiscServiceImpl.class);
        register(PassthroughService.class, PassthroughServiceImpl.class);
        register(CustomizedAPIService.class, CustomizedAPIServiceImpl.class);
        register(NIMAIService.class, NIMAIServiceImpl.class);

        // services contributed by plugins
        for (Map.Entry entry : PluginManager.getInstance().getProtocolMap().entrySet()) {
            // The raw casts take each plugin map entry to be an interface class paired with a
            // ProtocolHandler subclass; nothing checks this here.
            register((Class) entry.getKey(), (Class) entry.getValue());
        }

        LogProxy.logVerbose(AppUtils.stripNoiseChars("Tra$nsE%xec"), AppUtils.stripNoiseChars("reg$ist%er &ser'vic(e c)omp*let+ed,, to-tal. si/ze=") + serviceHandlers.size());
    }

    public Handler selectHandler(Transaction transaction) {
        final Handler handler;
        // Any positive priority goes to the high thread. For example, priority 1 selects
        // highHandler, while 0 or -1 selects normalHandler.
        if (transaction.getPriority() > 0) {
            handler = highHandler;
        } else {
            handler = normalHandler;
        }
        return handler;
    }

    /**
     * Runs the call on the selected handler thread. An AbortableFuture result is recorded under the
     * transaction id so abort can reach it later.
     */
    public void dispatch(final Transaction transaction) {
        // The call is wrapped by TimeUtil2.wrap with a threshold and a CostCallback that logs the
        // elapsed time along with the transaction.
        Runnable runnable = TimeUtil2.wrap(new Runnable() {
            @Override
            public void run() {
                // invoke returns null for an unregistered service or a failed call, and in that
                // case nothing is stored below.
                Object ret = invoke(transaction);

                if (transaction.isReport()) {
                    ApiTraceEventManager.getInstance().stopTraceEvent(transaction);
                }

                // The future is stored only after the call has returned. An abort that runs before
                // this point finds no entry to cancel.
                if (ret instanceof AbortableFuture) {
                    synchronized (pendingFutures) {
                        pendingFutures.put(transaction.getTransactionId(), (AbortableFuture) ret);
                    }
                }
            }
        }, 2147483647L, new TimeUtil2.CostCallback() {
            @Override
            public void onCost(long cost) {
                String tag = AppUtils.stripNoiseChars("Tra$nsE%xec");
                StringBuilder builder = new StringBuilder();
                ListLoopHelper.append("exe$cut%e(e&lap'se=", builder, cost, ") ");
                LogProxy.logVerbose(tag, builder.append(transaction).toString());
            }
        });
        // post only queues the work, so dispatch returns before the call runs.
        selectHandler(transaction).post(runnable);
    }

    public void abort(Transaction transaction) {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Tra$nsE%xec"), AppUtils.stripNoiseChars("abo$rt ") + transaction);
        AbortableFuture future = null;
        // Reading and removing under one lock means a future is handed out at most once, even if
        // abort races with another abort or remove.
        synchronized (pendingFutures) {
            future = pendingFutures.get(transaction.getTransactionId());
            pendingFutures.remove(transaction.getTransactionId());
        }
        // future.abort() runs outside the lock, so the lock is not held while the abort runs.
        if (future != null) {
            future.abort();
        }

        // The trace event is aborted even when no future was recorded.
        ApiTraceEventManager.getInstance().abortTraceEvent(transaction);
    }

    public void remove(Transaction transaction) {
        synchronized (pendingFutures) {
            // Drops the stored future without aborting it.
            pendingFutures.remove(transaction.getTransactionId());
        }
    }

    public Object invoke(final Transaction transaction) {
        // The lookup key comes from Transaction.getClassName, which is the simple name of the
        // method's declaring class. An unregistered name returns null and reports no failure.
        ServiceEntry serviceEntry = serviceHandlers.get(transaction.getClassName());
        if (serviceEntry == null) {
            return null;
        }

        // The binding covers only this call; the finally block always unbinds it, even when the
        // call throws.
        ProtocolHandler.bindTransaction(transaction);

        try {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Tra$nsE%xec"), AppUtils.stripNoiseChars("exe$cut%e ") + transaction);
            long before = TimeUtil2.now();

            Object handler = serviceEntry.invoke(transaction);

            // Measures from the time taken just before the reflective call, and hands the cost to
            // a callback that logs it with the transaction.
            TimeUtil2.checkCost(before, 2147483647L, new TimeUtil2.CostCallback() {
                @Override
                public void onCost(long cost) {
                    String tag = AppUtils.stripNoiseChars("Tra$nsE%xec");
                    StringBuilder builder = new StringBuilder();
                    ListLoopHelper.append("exe$cut%e(c&ost'=", builder, cost, ") ");
                    LogProxy.logVerbose(tag, builder.append(transaction).toString());
                }
            });

            return handler;
        } catch (Throwable throwable) {
            // A reflective call wraps what the implementation threw. Unwrapping means that if the
            // implementation throws IllegalStateException, setFailure receives that exception
            // rather than the wrapper.
            if (throwable instanceof InvocationTargetException
                    && throwable.getCause() != null) {
                throwable = throwable.getCause();
            }
            LogProxy.logWarnWithThrowable(AppUtils.stripNoiseChars("Tra$nsE%xec"), AppUtils.stripNoiseChars("exe$cut%e ") + transaction + AppUtils.stripNoiseChars(" ex$cep%tio&n"), throwable);
            // The failure is reported with code 1000 through submit, and execution then falls
            // through to return null.
            transaction.setFailure(throwable).submit();
        } finally {
            ProtocolHandler.unbindTransaction();
        }

        return null;
    }

    /** Whether an implementation of the service is registered. */
    public boolean serves(Class<?> service) {
        // Matches by simple name only, the same key that register uses.
        return serviceHandlers.containsKey(service.getSimpleName());
    }

    private void register(Class<?> serviceClass, Class<? extends ProtocolHandler> serviceHandler) {
        // put replaces any earlier entry with the same simple name.
        serviceHandlers.put(serviceClass.getSimpleName(), new ServiceEntry(serviceClass, serviceHandler));
    }
}
