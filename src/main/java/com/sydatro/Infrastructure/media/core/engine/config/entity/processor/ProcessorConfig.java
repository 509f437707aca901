/*
 * Groups the noise-suppression and theme-matching configs; because both are ApplyConfigs, apply()
 * on this config applies into each non-null nested one instead of replacing it.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

/**
 * 处理器配置
 */
public class ProcessorConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static ProcessorConfig getDefault() {
        // Each call overwrites the shared default's nested configs, and their own getDefault()
        // calls reset those configs' values too.
        mDefault.mNoiseSuppressConfig = NoiseSuppressConfig.getDefault();
        mDefault.mThemeMatcherConfig = ThemeMatcherConfig.getDefault();
        return mDefault;
    }

    /**
     * 降噪配置
     */
    public NoiseSuppressConfig getNoiseSuppressConfig() {
        return mNoiseSuppressConfig;
    }

    /**
     * 主题匹配配置
     */
    public ThemeMatcherConfig getThemeMatcherConfig() {
        return mThemeMatcherConfig;
    }

    private NoiseSuppressConfig mNoiseSuppressConfig;

    private ThemeMatcherConfig mThemeMatcherConfig;

    private static final ProcessorConfig mDefault = new ProcessorConfig();
}
