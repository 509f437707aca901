/*
 * Holds audio capture settings: a list of capture names, an audio source constant and an ear-loop
 * amplitude multiplier. getDefault refills one shared static instance with fixed values and
 * returns it.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity.capture;

import app.text.AppUtils;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 音频采集配置
 */

public class AudioCaptureConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static AudioCaptureConfig getDefault() {
        // Each call swaps in a fresh list, so a list obtained from an earlier call is no longer
        // the one the shared default holds. The source is set to MediaRecorder's voice recognition
        // input and the multiplier to 1.0.
        mDefault.mCaptureList = new ArrayList<>();
        mDefault.mCaptureList.addAll(Arrays.asList(AppUtils.stripNoiseChars("COM$PAN%Y"), AppUtils.stripNoiseChars("A_A$UDI%O"), AppUtils.stripNoiseChars("OPE$NSL"), AppUtils.stripNoiseChars("AUD$IO_%REC&ORD")));
        mDefault.mSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
        mDefault.mEarLoopAmplitudeMultiplier = 1.0f;
        return mDefault;
    }

    /**
     * 返回耳返音量系数
     */
    public float getEarLoopAmplitudeMultiplier() {
        // Unboxes the Float field, so it throws NullPointerException on an instance whose
        // multiplier was never set, such as one not obtained from getDefault.
        return mEarLoopAmplitudeMultiplier;
    }

    /**
     * 音频来源
     */
    public int getSource() {
        // Unboxes the Integer field, so it throws NullPointerException when the source was never
        // set.
        return mSource;
    }

    /**
     * 获取采集列表
     */
    public List<String> getCaptureList() {
        return mCaptureList;
    }

    /**
     * 耳返音量系数
     */
    private Float mEarLoopAmplitudeMultiplier;

    /**
     * 音频来源
     */
    private Integer mSource;

    /**
     * 采集列表
     */
    private List<String> mCaptureList;

    private static final AudioCaptureConfig mDefault = new AudioCaptureConfig();
}
