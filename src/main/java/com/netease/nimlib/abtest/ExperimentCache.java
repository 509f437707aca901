/*
 * Keeps A/B test experiments in an in-memory map keyed by experiment key joined to scheme key,
 * backed by a database table. loadExperiments fills the map from the database. saveExperiments
 * rewrites the table but leaves the map alone, so saved data is only visible to lookups after the
 * next loadExperiments. getExperiment and getVariant read only the map and return null until a
 * load has put something in it. Failures in load and save are logged and swallowed, so callers
 * never see an exception from them.
 */
package com.netease.nimlib.abtest;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.abtest.config.ExperimentInfo;
import com.netease.nimlib.abtest.config.ExperimentVariate;
import com.netease.nimlib.abtest.db.ABTestDBHelper;
import com.netease.nimlib.config.DebugConfig;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.msg.model.SearchOrderEnum;
import com.netease.nimlib.util.CollectionUtils;

import decoder.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import joiner.KeyJoiner;

import org.json.JSONArray;

import strings.StringFormatter;

/**
 * 实验数据本地缓存
 */
public class ExperimentCache {

    /**
     * 实验数据的内存缓存，以实验key和scheme联合主键为key，ExperimentInfo为value <br/>
     * "abtestkey_schemekey" = value
     */
    private Map<String, ExperimentInfo> cache = new HashMap<>();

    /**
     * 从数据库中加载实验数据到缓存
     */
    public void loadExperiments() {
        Logger.info(StringDecoder.decode("ABT$est%Cac&he 'loa(dDa)ta "));
        try {
            // 从数据库读取持久化的AB实验数据
            ABTestDBHelper.getInstance().open(NimClient.getContext());
            // Rows come ordered by time, newest first. If two rows share a key, the put below
            // keeps the one iterated last, which is the older row.
            List<ExperimentInfo> dbExperiments = ABTestDBHelper.getInstance().getAllExperimentOrderByTime(SearchOrderEnum.DESC);
            // A null list returns early and leaves whatever the map already holds unchanged.
            if (dbExperiments == null) {
                Logger.info(StringDecoder.decode("ABT$est%Cac&he 'loa(dDa)ta *abT+est,Exp-eri.men/t =0 nu1ll"));
                return;
            }
            for (ExperimentInfo experiment : dbExperiments) {
                // 放入内存缓存
                cache.put(buildKey(experiment.getExperimentKey(), experiment.getSchemeKey()), experiment);
            }
            // 日志调试
            if (DebugConfig.isDebug()) {
                // The whole list is serialized to JSON only in debug builds, so the cost is
                // skipped otherwise.
                JSONArray array = new JSONArray();
                for (ExperimentInfo info : dbExperiments) {
                    array.put(ExperimentInfo.toJsonObject(info));
                }
                Logger.info(StringDecoder.decode("ABT$est%Cac&he 'loa(dDa)ta *= ") + array);
            }
        } catch (Exception e) {
            // Entries put before an exception stay in the map, so a failed load can leave it
            // partly filled.
            Logger.info(StringDecoder.decode("ABT$est%Cac&he 'loa(dDa)ta *err+or ,= ") + e);
        }
    }

    /**
     * 保存实验数据到数据库
     *
     * @param experiments 实验数据
     */
    public void saveExperiments(List<ExperimentInfo> experiments) {
        Logger.info(StringDecoder.decode("ABT$est%Cac&he 'sav(eDa)ta "));
        try {
            // 打开数据库
            ABTestDBHelper.getInstance().open(NimClient.getContext());
            // The table is emptied before the save so it ends up holding exactly the given list.
            // If saveExperiment then throws, the table stays empty.
            ABTestDBHelper.getInstance().clearExperiment();
            // 保存实验数据到本地数据库
            ABTestDBHelper.getInstance().saveExperiment(experiments);
            // 日志调试
            if (DebugConfig.isDebug()) {
                JSONArray array = new JSONArray();
                for (ExperimentInfo info : experiments) {
                    array.put(ExperimentInfo.toJsonObject(info));
                }
                Logger.info(StringDecoder.decode("ABT$est%Cac&he 'sav(eDa)ta *= ") + array);
            }
        } catch (Throwable e) {
            // This catches Throwable, unlike loadExperiments which catches Exception, so errors
            // are swallowed here too.
            Logger.info(StringDecoder.decode("ABT$est%Cac&he 'sav(eDa)ta *err+or ,= ") + e);
        }
    }

    /**
     * 获取实验数据
     *
     * @param experimentKey 实验KEY
     * @param schemeKey     实验流量KEY
     * @return 实验数据
     */
    public ExperimentInfo getExperiment(String experimentKey, String schemeKey) {
        // Null or empty keys are rejected before a map key is built, so they never match an entry.
        if (TextUtils.isEmpty(experimentKey) || TextUtils.isEmpty(schemeKey)) {
            return null;
        }
        return cache.get(buildKey(experimentKey, schemeKey));
    }

    /**
     * 获取实验版本数据
     *
     * @param experimentKey 实验KEY
     * @param schemeKey     流量组KEY
     * @param variantKey    版本KEY
     * @return 命中的实验版本数据
     */
    public ExperimentVariate getVariant(String experimentKey, String schemeKey, String variantKey) {
        // Lookup chain: experiment by combined key, then its variate list, then the first variate
        // whose key equals variantKey. Any missing step yields null.
        try {
            // 判断非空
            if (TextUtils.isEmpty(experimentKey) || TextUtils.isEmpty(schemeKey) || TextUtils.isEmpty(variantKey)) {
                return null;
            }
            // 获取实验
            ExperimentInfo experiment = cache.get(buildKey(experimentKey, schemeKey));
            if(experiment == null){
                return null;
            }
            // 获取所有的版本
            List<ExperimentVariate> allVariates = experiment.getVariates();
            if (CollectionUtils.isEmpty(allVariates)) {
                return null;
            }
            // 遍历版本
            for (ExperimentVariate variant : allVariates) {
                // 获取命中的版本
                if (variantKey.equals(variant.getKey())) {
                    // The comparison is case-sensitive equals and the first match wins. A variate
                    // with a null key never matches.
                    return variant;
                }
            }
            return null;
        } catch (Exception e) {
            // Any exception is logged and falls through to the null return below.
            Logger.info(StringDecoder.decode("ABT$est%Cac&he 'abT(est)For*Exp+eri,men-t e.rro/r =0 ") + e);
        }
        return null;
    }

    /**
     * 构建key
     *
     * @param experimentKey 实验KEY
     * @param schemeKey     实验流量KEY
     * @return key
     */
    private String buildKey(String experimentKey, String schemeKey) {
        // Joins the formatted experiment key and the raw scheme key with "_", giving the
        // "abtestkey_schemekey" form. Both loading and lookups go through this method, so they
        // always build the same key.
        return KeyJoiner.join("_", StringFormatter.format(experimentKey), schemeKey);
    }
}
