/*
 * Discovers optional feature modules by class name at runtime, keeps the ones that implement
 * Plugin, and passes calls on to them. loadPlugins fills the shared plugins list and then calls
 * init on every entry. After that, callers can merge each plugin's handler and protocol maps,
 * start or release the plugins, or ask them in turn to parse a message attachment. List order is
 * load order, which decides which map entry wins on a duplicate key and which plugin parses an
 * attachment first. One candidate is also kept as fusionPlugin when it is a BizManager.
 */
package com.netease.nimlib.plugin;

import text.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.highavailable.BizManager;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.util.JsonUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PluginManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static PluginManager INSTANCE = new PluginManager();
    private BizManager fusionPlugin;
    /**
     * Filled only by loadPlugins and emptied only by reloadPlugins; every fan-out method walks it
     * in insertion order.
     */
    private List<Plugin> plugins = new ArrayList<Plugin>(8);

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    private List<Plugin> getPlugins() {
        return plugins;
    }

    /**
     * Builds a fresh list of thirteen candidate class names on each call, each passed through
     * AppUtils.stripNoiseChars. loadPlugins silently skips a name whose class is not on the class
     * path, so a module can be left out. The last entry is the same string that loadPlugins
     * compares against to choose fusionPlugin.
     */
    private static List<String> getPluginClassNames() {
        ArrayList classNames = new ArrayList<>(16);
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).qc*hat+.pl,ugi-n.P.lug/in"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).ch*atr+oom,.pl-ugi.n.P/lug0in"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).av*cha+t.p,lug-in..Plu/gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).rt*s.p+lug,in.-Plu.gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).ft*s.p+lug,in.-Plu.gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).lu*cen+e.p,lug-in..Plu/gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).sf*.pl+ugi,n.P-lug.in"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).do*cum+ent,.pl-ugi.n.P/lug0in"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).mi*xpu+sh.,plu-gin..Pl/ugi0n"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).av*sig+nal,lin-g.p.lug/in.0Plu1gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).su*per+tea,m.p-lug.in./Plu0gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).ys*f.p+lug,in.-Plu.gin"));
        classNames.add(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).fu*sio+nst,ora-ge..plu/gin0.Pl1ugi2n"));
        return classNames;
    }

    public BizManager getFusionPlugin() {
        return fusionPlugin;
    }

    /**
     * Merges every plugin's handler map into a new HashMap. A plugin that returns null adds
     * nothing. When two plugins register the same response class, the one loaded later wins
     * because putAll overwrites.
     */
    public Map<Class<? extends BaseResponse>, BaseHandler> getBizHandlerMap() {
        HashMap map = new HashMap<>();
        for (Plugin plugin : getPlugins()) {
            Map pluginMap = plugin.getHandlerMap();
            if (pluginMap != null) {
                map.putAll(pluginMap);
            }
        }
        return map;
    }

    /**
     * Same merge as getBizHandlerMap, applied to protocol maps: null maps are skipped and later
     * plugins override earlier keys.
     */
    public Map<Class<?>, Class<? extends ProtocolHandler>> getProtocolMap() {
        HashMap map = new HashMap();
        for (Plugin plugin : getPlugins()) {
            Map pluginMap = plugin.getProtocolMap();
            if (pluginMap != null) {
                map.putAll(pluginMap);
            }
        }
        return map;
    }

    /**
     * Runs at the end of every loadPlugins, so init reaches every plugin in the list, including
     * any left from an earlier load.
     */
    private void initPlugins(Context context) {
        for (Plugin plugin : getPlugins()) {
            plugin.init(context);
        }
    }

    /**
     * Loads without requiring the PluginMarker annotation; reloadPlugins uses the stricter form.
     */
    public void loadPlugins(Context context) {
        loadPlugins(context, false);
    }

    /**
     * Loads nothing itself: only plugins already added by loadPlugins receive start.
     */
    public void startPlugins(Context context) {
        for (Plugin plugin : getPlugins()) {
            plugin.start(context);
        }
    }

    /**
     * When marker is true, a class is kept only if it carries PluginMarker; in both modes it must
     * implement Plugin. New plugins are appended to the existing list, which is not cleared here.
     */
    public void loadPlugins(Context context, boolean marker) {
        List<String> pluginClassNames = getPluginClassNames();
        if (pluginClassNames == null || pluginClassNames.size() == 0) {
            return;
        }
        for (String className : pluginClassNames) {
            try {
                // A class that cannot be found throws here and lands in the outer catch, which
                // drops it without logging.
                Class clazz = context.getClassLoader().loadClass(className);
                Annotation annotation = clazz.getAnnotation(PluginMarker.class);
                if ((marker && annotation == null) || !Plugin.class.isAssignableFrom(clazz)) {
                    continue;
                }
                LogProxy.logDebug(AppUtils.stripNoiseChars("Plu$gin%Loa&der"), AppUtils.stripNoiseChars("plu$gin% [") + className + AppUtils.stripNoiseChars("] f$oun%d"));
                try {
                    // Needs an accessible no-argument constructor. A failure is logged as fatal
                    // with the class name, and the loop moves on to the next candidate.
                    Plugin plugin = (Plugin) clazz.newInstance();
                    plugins.add(plugin);
                    // Only the candidate whose name equals this string and which also implements
                    // BizManager becomes fusionPlugin; it stays in the plugins list as well.
                    if (TextUtils.equals(AppUtils.stripNoiseChars("com$.ne%tea&se.'nim(lib).fu*sio+nst,ora-ge..plu/gin0.Pl1ugi2n"), className) && (plugin instanceof BizManager)) {
                        fusionPlugin = (BizManager) plugin;
                        LogProxy.logDebug(AppUtils.stripNoiseChars("Plu$gin%Loa&der"), AppUtils.stripNoiseChars("FCS$Plu%gin& [") + fusionPlugin + AppUtils.stripNoiseChars("] f$oun%d"));
                    }
                } catch (Throwable th) {
                    LogProxy.logFatal(AppUtils.stripNoiseChars("Plu$gin%Loa&der"), AppUtils.stripNoiseChars("una$ble% to& lo'ad (plu)gin* ") + clazz.getName(), th);
                }
            } catch (Throwable th2) {
            }
        }
        initPlugins(context);
    }

    /**
     * Clears the list and fusionPlugin before loading again, so nothing from the previous load is
     * kept; this path requires the PluginMarker annotation.
     */
    public void reloadPlugins(Context context) {
        plugins.clear();
        fusionPlugin = null;
        loadPlugins(context, true);
    }

    public void releasePlugins(Context context) {
        for (Plugin plugin : getPlugins()) {
            plugin.release(context);
        }
    }

    /**
     * Returns null at once for the text message type. Otherwise the data is parsed to JSON once
     * and offered to each plugin in load order. The first non-null attachment is returned, or null
     * if no plugin produces one.
     */
    public MsgAttachment parseAttachment(int type, String data) {
        if (type == MsgTypeEnum.text.getValue()) {
            return null;
        }
        JSONObject json = JsonUtil.parse(data);
        for (Plugin plugin : getPlugins()) {
            MsgAttachment attachment = plugin.parseAttachment(type, json);
            if (attachment != null) {
                return attachment;
            }
        }
        return null;
    }
}
