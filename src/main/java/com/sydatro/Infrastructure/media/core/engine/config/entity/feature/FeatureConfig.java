package com.sydatro.Infrastructure.media.core.engine.config.entity.feature;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

/**
 * 特性配置 (no feature values are read from it yet)
 */
public class FeatureConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static FeatureConfig getDefault() {
        return mDefault;
    }

    private static final FeatureConfig mDefault = new FeatureConfig();
}
