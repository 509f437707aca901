/*
 * Static facade that forwards service control, global parameters and the report strategy to the
 * EventConfig singleton, and records event models into it. recordEvent turns a model into a map
 * and saves it with its priority unless ReportFilter accepts it. addExtension and mergeEvent grow
 * a model's extension list, skipping entries that isSame reports as already present.
 * EventStrategyManager drives startService, stopService, forceReport and setReportStrategy after
 * it parses a strategy.
 */
package com.netease.nimlib.apm;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.apm.callback.ReportListener;
import com.netease.nimlib.apm.event.EventConfig;
import com.netease.nimlib.apm.event.strategy.ReportStrategy;
import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.report.filter.ReportFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventTracker {

    private static Map<String, BaseEventModel<? extends BaseEventExtension>> eventModels = new
            ConcurrentHashMap<>();

    private static final Object lock = new Object();

    private static ReportListener listener = null;

    private static List<String> pendingKeys = new LinkedList<>();

    public static void setListener(ReportListener l) {
        listener = l;
    }

    public static void startService() {
        EventConfig.getInstance().startService();
    }

    public static void stopService() {
        EventConfig.getInstance().stopService();
    }

    public static void initService(Context context) {
        EventConfig.getInstance().initService(context);
    }

    /**
     * Replaces both maps in the config; putExtra and putAllExtras later write into whatever extras
     * map the config returns.
     */
    public static void setGlobalParams(Map<String, String> commonParams, Map<String, Object> extraParams) {
        EventConfig.getConfig().setCommonParams(commonParams);
        EventConfig.getConfig().setExtraParams(extraParams);
    }

    /**
     * Does nothing while the config has no extras map, so extras put before one is set are
     * dropped.
     */
    public static void putExtra(String key, Object value) {
        Map<String, Object> extraParams = EventConfig.getConfig().getExtraParams();
        if (extraParams == null) {
            return;
        }
        extraParams.put(key, value);
    }

    public static void putAllExtras(Map<String, Object> params) {
        Map<String, Object> extraParams = EventConfig.getConfig().getExtraParams();
        if (extraParams == null) {
            return;
        }
        // Copied entry by entry, so a key already present takes the new value.
        for (String key : params.keySet()) {
            extraParams.put(key, params.get(key));
        }
    }

    public static void setReportStrategy(ReportStrategy strategy) {
        EventConfig.getConfig().setReportStrategy(strategy);
    }

    public static void forceReport() {
        EventConfig.getInstance().forceReport();
    }

    /**
     * Adds newExtension unless a non-null entry already in the list isSame as it; a null model or
     * extension is ignored. Example: list [x] with x.isSame(y) means y is not added.
     */
    public static <T extends BaseEventExtension> void addExtension(BaseEventModel<T> current,
                                                                   T newExtension) {
        if (current == null) {
            return;
        }

        if (newExtension == null) {
            return;
        }

        Logger.info(AppUtils.stripNoiseChars("upd$ate%Tra&ckE'ven(tEx)ten*sio+n e,ven-tKe.y =/ ") + current.getEventKey() +
                AppUtils.stripNoiseChars(",ex$ten%sio&n =' ") + newExtension.toMap());
        List<T> extensions = current.getExtension();
        // A model without a list gets a new empty one attached first, so the extension is stored
        // on the model itself.
        if (extensions == null) {
            extensions = new ArrayList<>();
            current.setExtension(extensions);
        }
        if (extensions.size() == 0) {
            extensions.add(newExtension);
        } else {
            for (T extension : extensions) {
                if (extension != null && extension.isSame(newExtension)) {
                    return;
                }
            }
            extensions.add(newExtension);
        }
    }

    /**
     * newEvent overwrites the user id, action and success flag; its extensions are appended only
     * where no entry already in current matches.
     */
    public static <T extends BaseEventExtension> void mergeEvent(BaseEventModel<T> current,
                                                                 BaseEventModel<T> newEvent) {
        if (current == null) {
            return;
        }

        current.setUserId(newEvent.getUserId());
        current.setAction(newEvent.getAction());
        current.setSucceed(newEvent.isSucceed());
        List<T> extensions = current.getExtension();
        if (extensions == null) {
            extensions = new ArrayList<>();
            current.setExtension(extensions);
        }
        List<T> newExtensionList = newEvent.getExtension();
        if (newExtensionList != null) {
            // New entries collect in tempList and are added after the scan, so extensions is not
            // changed while it is being iterated. Entries are compared only with current's list
            // and not with each other, so two matching entries in newEvent are both added.
            List<T> tempList = new ArrayList<>();
            for (T newExtension : newExtensionList) {
                boolean add = true;
                for (T item : extensions) {
                    if (item != null && item.isSame(newExtension)) {
                        add = false;
                        break;
                    }
                }
                if (add) {
                    tempList.add(newExtension);
                }
            }
            if (tempList.size() > 0) {
                extensions.addAll(tempList);
            }
        }
    }

    public static void recordEvent(final String eventKey, BaseEventModel<? extends BaseEventExtension> model) {
        if (model == null) {
            return;
        }

        // An accepted model is logged and dropped, not saved; only models the filter does not
        // accept reach EventConfig.
        if (ReportFilter.getInstance().accept(model)) {
            Logger.info(AppUtils.stripNoiseChars("fil$ter% re&cor'dEv(ent) ev*ent+Key, = ") + eventKey + AppUtils.stripNoiseChars(", m$ap %= ") + model.toMap());
            return;
        }

        Map<String, Object> data = model.toMap();
        Logger.info(AppUtils.stripNoiseChars("rec$ord%Eve&nt 'eve(ntK)ey *= ") + eventKey + AppUtils.stripNoiseChars(",ev$ent%Mod&el '= ") + data);
        EventConfig.getInstance().saveEvent(eventKey, data, model.getPriority());
    }
}
