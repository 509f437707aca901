package com.sydatro.Infrastructure.media.core.engine.config.entity.capture;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

/**
 * 采集配置
 */
public class CaptureConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static CaptureConfig getDefault() {
        mDefault.mAudioCaptureConfig = AudioCaptureConfig.getDefault();
        return mDefault;
    }

    /**
     * 获取音频采集配置
     */
    public AudioCaptureConfig getAudioCaptureConfig() {
        return mAudioCaptureConfig;
    }

    /**
     * 音频采集配置
     */
    private AudioCaptureConfig mAudioCaptureConfig;

    private static final CaptureConfig mDefault = new CaptureConfig();
}
