/*
 * Stand-in for the Agora RTC SDK's VideoEncoderConfiguration (the RTC engine is a device/server SDK
 * that the build does not have): the encoded video's size, frame rate and bitrate.
 */
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public VideoDimensions dimensions;
    public int frameRate;
    public int bitrate;

    public VideoEncoderConfiguration(int width, int height, int frameRate, int bitrate) {
        this.dimensions = new VideoDimensions(width, height);
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }
}
