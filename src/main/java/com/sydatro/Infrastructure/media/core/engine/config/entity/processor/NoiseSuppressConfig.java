package com.sydatro.Infrastructure.media.core.engine.config.entity.processor;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

/**
 * 降噪配置: the level, 0 to 4 (LOW to PRO_MAX in the noise suppressor).
 */
public class NoiseSuppressConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static NoiseSuppressConfig getDefault() {
        // The default level is not shown anywhere in the tree: 0 (the lowest) is a guess.
        mDefault.mLevel = 0;
        return mDefault;
    }

    /**
     * 降噪等级
     */
    public int getLevel() {
        return mLevel;
    }

    private Integer mLevel;

    private static final NoiseSuppressConfig mDefault = new NoiseSuppressConfig();
}
