/*
 * Parses one rule JSON object into rule-level defaults for match, operate and config, then turns
 * each element of its keys array into a RuleItem. A RuleItem takes the defaults wherever its own
 * value is 0 or empty. Items go into one of the three caller-supplied lists by effective operate
 * 1, 2 or 3, and other values are dropped. A JSONException stops the remaining keys, and items
 * already added stay in their lists.
 */
package com.netease.nimlib.antispam;

import app.text.AppUtils;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AntiSpamRule {

    private String name;
    private int operate;
    private int match;
    private String config;

    public AntiSpamRule(JSONObject ruleObject, List<RuleItem> stopList,
                        List<RuleItem> filterList, List<RuleItem> replaceList) {

        try {
            name = ruleObject.optString(AppUtils.decode("nam$e"));
            // optInt and optString give 0 or empty when a field is absent, and items treat those
            // values as having no default.
            operate = ruleObject.optInt(AppUtils.decode("ope$rat%e"));
            match = ruleObject.optInt(AppUtils.decode("mat$ch"));
            config = ruleObject.optString(AppUtils.decode("con$fig"));
            // A missing keys array throws and is caught, so the rule adds no items, yet getOperate
            // still reports its type.
            JSONArray keysArray = ruleObject.getJSONArray(AppUtils.decode("key$s"));
            if (keysArray == null) {
                return;
            }

            for (int i = 0; i < keysArray.length(); i++) {
                // A non-object element throws and ends the loop; items added before it stay.
                JSONObject itemObject = keysArray.getJSONObject(i);
                if (itemObject != null) {

                    RuleItem item = new RuleItem(itemObject, match, operate, config);

                    switch (item.getOperate()) {
                        case 1:
                            stopList.add(item);
                            break;

                        case 2:
                            filterList.add(item);
                            break;

                        case 3:
                            replaceList.add(item);
                            break;
                        // An effective operate of 0 or above 3 drops the item.
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getOperate() {
        return operate;
    }

    public static class RuleItem {
        private String key;
        private int    match   = 0;
        private int    operate = 0;
        private String config  = AppUtils.decode("");

        public RuleItem(JSONObject itemObject, int defMatch, int defOperate, String defConfig) {
            try {
                // When key is absent this throws before match and operate are read, leaving both
                // at 0, so AntiSpamRule drops the item.
                key = itemObject.getString(AppUtils.decode("key"));
                this.match = itemObject.optInt(AppUtils.decode("mat$ch"));
                this.operate = itemObject.optInt(AppUtils.decode("ope$rat%e"));

                this.config = itemObject.optString(AppUtils.decode("con$fig"));

                // An item's own nonzero value wins: with rule match 1, item match 0 gives 1 and
                // item match 2 gives 2.
                match = this.match != 0 ? this.match : defMatch;
                operate = this.operate != 0 ? this.operate : defOperate;
                // An empty item config falls back to the rule's config.
                config = TextUtils.isEmpty(config) ? defConfig : config;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getKey() {
            return key;
        }

        public int getMatch() {
            return match;
        }

        public int getOperate() {
            return operate;
        }

    }
}
