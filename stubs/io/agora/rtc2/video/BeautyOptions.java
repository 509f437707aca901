/*
 * Stand-in for the Agora RTC SDK's BeautyOptions (the RTC engine is a device/server SDK that the
 * build does not have): the face beautification levels, 0 to 1.
 */
package io.agora.rtc2.video;

public class BeautyOptions {
    public float lighteningLevel = 0.7f;
    public float smoothnessLevel = 0.5f;
    public float rednessLevel = 0.1f;
    public float sharpnessLevel = 0.3f;
}
