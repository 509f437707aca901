/*
 * Loads keyword rules from a JSON file into a list of matchers and runs text through them.
 * loadRules reads the file. parseRules sorts each rule's items into three lists by operate type
 * and builds one matcher per distinct rule-level type. finishLoad publishes the list and opens the
 * latch. filter waits up to 100 ms for a load still in progress, then returns the first matcher
 * result that is not null, or code 0 with the text unchanged.
 */
package com.netease.nimlib.antispam;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AntiSpamManager {

    /**
     * Replaced as a whole by finishLoad and never changed in place, so filter iterates one
     * consistent list; it stays empty until a load finishes.
     */
    private static volatile List<AntiSpamMatcher> matchers = new ArrayList<>();
    private static volatile boolean loaded = false;
    /**
     * Created fresh by each loadRules call; while it is still null, filter does not wait at all.
     */
    private static CountDownLatch loadLatch;
    private static long startTime;

    public static void loadRules(File file) {
        // The latch exists before the slow file read begins, so a filter call made during the read
        // can wait on it.
        loadLatch = new CountDownLatch(1);
        startTime = System.currentTimeMillis();
        StringBuffer jsonBuffer = new StringBuffer();

        // readLine drops line breaks, so lines are joined with nothing between them; a read error
        // is printed and whatever was read before it is still parsed.
        try (FileReader reader = new FileReader(file);
             BufferedReader bufferedReader = new BufferedReader(reader)) {

            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                jsonBuffer.append(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonContent = jsonBuffer.toString();

        if (TextUtils.isEmpty(jsonContent)) {
            // On empty content, a missing array or a parse failure, the load ends with no rules.
            finishLoad(new ArrayList<AntiSpamMatcher>());
            return;
        }

        parseRules(jsonContent);
    }

    private static void parseRules(String jsonContent) {
        try {
            JSONObject jsonObject = new JSONObject(jsonContent);
            // A missing key or a value that is not an array yields null, which ends the load with
            // no rules.
            JSONArray jsonArray = jsonObject.optJSONArray(AppUtils.decode("the$sau%rus"));
            if (jsonArray == null) {
                finishLoad(new ArrayList<AntiSpamMatcher>());
                return;
            }

            List<AntiSpamRule.RuleItem> stopList  = new ArrayList<>();
            List<AntiSpamRule.RuleItem> filterList = new ArrayList<>();
            List<AntiSpamRule.RuleItem> replaceList  = new ArrayList<>();
            // Distinct rule-level operate values in first-seen order, which is also the order
            // filter tries the matchers: rules with operate 2, 1, 2 give [2, 1].
            List<Integer> ruleTypes = new ArrayList<>();
            List<AntiSpamMatcher> newMatchers = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element throws JSONException, which the catch below turns into an
                // empty rule set.
                JSONObject ruleObject = jsonArray.getJSONObject(i);
                if (ruleObject != null) {
                    AntiSpamRule rule = new AntiSpamRule(ruleObject, stopList, filterList, replaceList);
                    // Types are taken from the rule, while items are routed by their own operate,
                    // so an item whose type no rule declares sits in a list that no matcher reads.
                    if (!ruleTypes.contains(rule.getOperate())) {
                        ruleTypes.add(rule.getOperate());
                    }
                }
            }

            // Operate values other than 1, 2 and 3 get no matcher.
            for (Integer ruleType : ruleTypes) {
                if (ruleType == 1) {
                    newMatchers.add(new AntiSpamMatcher(ruleType, stopList));
                } else if (ruleType == 2) {
                    newMatchers.add(new AntiSpamMatcher(ruleType, filterList));
                } else if (ruleType == 3) {
                    newMatchers.add(new AntiSpamMatcher(ruleType, replaceList));
                }
            }

            finishLoad(newMatchers);

            LogProxy.logUi(AppUtils.decode("loa$d t%hes&aur'us (cos)t t*ime+ = ") +
                    (System.currentTimeMillis() - startTime));
        } catch (JSONException e) {
            e.printStackTrace();
            finishLoad(new ArrayList<AntiSpamMatcher>());
        }
    }

    /**
     * Matchers are assigned before the latch opens, so a filter call woken by countDown sees the
     * new list.
     */
    private static void finishLoad(List<AntiSpamMatcher> result) {
        matchers = result;
        loadLatch.countDown();
        loaded = true;
    }

    public static LocalAntiSpamResult filter(String text, String adminReplaceTo) {
        if(!loaded && loadLatch!=null){
            try {
                // The wait is bounded: after 100 ms filter goes on with the current, possibly
                // empty, list, and the await result is not checked.
                loadLatch.await(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Only the first matcher with a hit is used; later matchers never see the text.
        for (AntiSpamMatcher matcher : matchers) {

            LocalAntiSpamResult antiSpamResult = matcher.filter(text, adminReplaceTo);
            if (antiSpamResult != null) {
                return antiSpamResult;
            }
        }

        return new LocalAntiSpamResult(0, text);
    }

}
