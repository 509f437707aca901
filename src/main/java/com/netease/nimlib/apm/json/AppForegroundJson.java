/*
 * Turns app foreground/background records into org.json form: toJsonArray maps each record through
 * toJsonObject, which stores the record's elapsed time and its foreground flag as 1 or 0.
 */
package com.netease.nimlib.apm.json;

import app.text.AppUtils;

import com.netease.nimlib.app.foreground.AppForegroundInfo;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.CollectionUtils;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * <p>App前后台状态 Json</p>
 *
 */
public class AppForegroundJson {

    private static JSONObject toJsonObject(AppForegroundInfo info) {
        JSONObject jsonObj = new JSONObject();
        // A null record becomes an empty object rather than being skipped, so the array length
        // still matches the collection size.
        if (info == null) {
            return jsonObj;
        }

        try {
            jsonObj.put(AppUtils.string("tim$e"), info.getElapsedTime());
            jsonObj.put(AppUtils.string("for$egr%oun&d"), info.getForeground() ? 1 : 0);
        } catch (Exception e) {

            // A failed put is logged, and the object is returned with whatever keys were already
            // set.
            LogProxy.logDebug(AppUtils.string("App$For%eBa&ckg'rou(ndI)nfo*Amp"),AppUtils.string("par$seT%oJs&on 'err(or.) ") + e);
        }

        return jsonObj;
    }

    /**
     * 获取AppForegroundInfo列表 Json 表示
     *
     * @param array AppForegroundInfo列表
     * @return JSONArray
     */
    public static JSONArray toJsonArray(Collection<AppForegroundInfo> array) {
        JSONArray jsonArray = new JSONArray();
        // When CollectionUtils.isEmpty reports nothing to map, an empty array is returned, never
        // null.
        if (CollectionUtils.isEmpty(array)) {
            return jsonArray;
        }
        for (AppForegroundInfo appForegroundInfo : array) {
            jsonArray.put(toJsonObject(appForegroundInfo));
        }
        return jsonArray;
    }
}
