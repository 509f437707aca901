/*
 * Answers a JavaScript bridge command by returning the extras map of the Launcher service
 * registered with AppJoint. The Launcher is looked up under a default key in AppJoint's service
 * cache. If it is absent, it is created from the registered class and put back into that cache for
 * later calls. Any Exception, including the case where no Launcher can be obtained, becomes a
 * response with status 20001 carrying the exception message instead of propagating to the bridge.
 */
package app.bridge2;

import app.util.cache.DoubleKeyCache;
import collections.EmptyMap;
import kotlin.coroutines.Continuation;
import app.bridge3.JsCommand;
import app.bridge.LogFacade;
import logsupport.LogHelper;
import app.response.JsResponseFactory;
import app.startup2.Launcher;
import text.StringDecoder;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.js_bridge.model.JsResponseBody;

import java.util.Map;

/**
 * 获取公共参数的 JavaScript 桥接命令。
 */
public final class GetPublicParamCommand implements JsCommand {

    /** 命令名称 */
    public static final String NAME = "getPublicParam";

    public static final GetPublicParamCompanion Companion = new GetPublicParamCompanion();

    @Override
    public final String name() {
        // The command name is computed through stripNoiseChars on each call rather than read from
        // the NAME field.
        return StringDecoder.stripNoiseChars("get$Pub%lic&Par'am");
    }

    @Override
    public final Object execute(Map<String, ? extends Object> params, Continuation<? super JsResponseBody> continuation) {
        // The incoming params are logged before any service lookup, so calls that later fail are
        // still recorded.
        LogHelper.logWithParams("ff901", params, LogFacade.INSTANCE, "851f8d92e");
        try {
            // 通过 AppJoint 获取 Launcher 实例
            String defaultKey = StringDecoder.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
            // launcher stays null if any step of the lookup throws, because that catch only prints
            // the stack trace. The null check below then turns such a failure into an
            // IllegalStateException.
            Launcher launcher = null;
            try {
                AppJoint appJoint = AppJoint.Holder.INSTANCE;
                DoubleKeyCache cache = appJoint.serviceCache();
                // A null cache skips straight to creating an instance. The put below is then
                // skipped too, so every call builds a fresh Launcher.
                Object cached = cache != null ? cache.get(Launcher.class, defaultKey) : null;
                Launcher found = cached instanceof Launcher ? (Launcher) cached : null;
                if (found == null) {
                    // 缓存中没有时按注册的实现类创建实例并放入缓存
                    Class<?> serviceClass = (Class<?>) appJoint.serviceClasses().get(Launcher.class, defaultKey);
                    // newInstance needs an accessible no-argument constructor. Reflection errors
                    // are caught by the Throwable catch and leave launcher null.
                    Object instance = serviceClass != null ? serviceClass.newInstance() : null;
                    found = instance instanceof Launcher ? (Launcher) instance : null;
                    // Only an object that really is a Launcher is cached. A registered class of
                    // another type yields null and leads to the IllegalStateException.
                    if (found != null) {
                        DoubleKeyCache putCache = appJoint.serviceCache();
                        if (putCache != null) {
                            putCache.put(Launcher.class, defaultKey, found);
                        }
                    }
                }
                launcher = found;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The message joins a fixed prefix, the Launcher simple class name and a fixed suffix.
            if (launcher == null) {
                String implMsg = StringDecoder.stripNoiseChars("Nee$d i%mpl& ")
                        + Launcher.class.getSimpleName()
                        + StringDecoder.stripNoiseChars(" in$ter%fac&e");
                // This is thrown inside the outer try, so it is caught below and returned as a
                // status 20001 response with this message.
                throw new IllegalStateException(implMsg.toString());
            }
            // 获取额外参数
            Map<String, Object> extras = launcher.getExtras();
            JsResponseBody body = new JsResponseBody();
            body.setStatus(200);
            body.setMessage(StringDecoder.stripNoiseChars(""));
            // Null extras are replaced by EmptyMap, so a status 200 response never carries null
            // data.
            body.setData(extras == null ? EmptyMap.INSTANCE : extras);
            return body;
        } catch (Exception e) {
            // 异常处理：记录日志并返回失败信息
            LogFacade.INSTANCE.error("851f8d92e", "c859615f" + e);
            String exMsg = e.getMessage();
            // Only Exception is caught here. An Error thrown by getExtras propagates to the
            // caller.
            JsResponseBody failure = JsResponseFactory.create(20001);
            failure.setMessage(exMsg == null ? StringDecoder.stripNoiseChars("") : exMsg);
            failure.setData(EmptyMap.INSTANCE);
            return failure;
        }
    }

    public static final class GetPublicParamCompanion { }
}
