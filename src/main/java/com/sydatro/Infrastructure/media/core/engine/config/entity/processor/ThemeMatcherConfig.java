/*
 * Holds six theme-matching thresholds as nullable Floats, so apply() copies only the thresholds a
 * newer config sets and leaves the rest.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

/**
 * 主题匹配配置: the thresholds the theme matcher is prepared with.
 */
public class ThemeMatcherConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static ThemeMatcherConfig getDefault() {
        // The default thresholds are not shown anywhere in the tree: 0 for each is a guess.
        mDefault.mStdThreshold = 0f;
        mDefault.mMeanHighThreshold = 0f;
        mDefault.mMeanLowThreshold = 0f;
        mDefault.mMediumHighThreshold = 0f;
        mDefault.mMediumLowThreshold = 0f;
        mDefault.mExistThreshold = 0f;
        return mDefault;
    }

    /**
     * Each getter unboxes a Float, so it throws NullPointerException on a config whose threshold
     * neither getDefault() nor apply() has filled.
     */
    public float getStdThreshold() {
        return mStdThreshold;
    }

    public float getMeanHighThreshold() {
        return mMeanHighThreshold;
    }

    public float getMeanLowThreshold() {
        return mMeanLowThreshold;
    }

    public float getMediumHighThreshold() {
        return mMediumHighThreshold;
    }

    public float getMediumLowThreshold() {
        return mMediumLowThreshold;
    }

    public float getExistThreshold() {
        return mExistThreshold;
    }

    private Float mStdThreshold;

    private Float mMeanHighThreshold;

    private Float mMeanLowThreshold;

    private Float mMediumHighThreshold;

    private Float mMediumLowThreshold;

    private Float mExistThreshold;

    /**
     * getDefault() hands out this one shared instance and sets all six thresholds to 0f on every
     * call, so values applied into it last only until the next call.
     */
    private static final ThemeMatcherConfig mDefault = new ThemeMatcherConfig();
}
