package video;

/**
 * Video block of a stream format: picture width and height in pixels, frame rate in frames per
 * second and the pixel format code. Fields are written in place by the nodes that negotiate them.
 */
public final class VideoProfile implements app.media.profile.AudioProfile {

    public int width;

    public int height;

    public int frameRate;

    public int pixelFormat;

    public VideoProfile() {
    }

    public VideoProfile(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public VideoProfile(VideoProfile other) {
        this.width = other.width;
        this.height = other.height;
        this.frameRate = other.frameRate;
        this.pixelFormat = other.pixelFormat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoProfile)) {
            return false;
        }
        VideoProfile other = (VideoProfile) o;
        return width == other.width && height == other.height && frameRate == other.frameRate
                && pixelFormat == other.pixelFormat;
    }

    @Override
    public int hashCode() {
        return ((width * 31 + height) * 31 + frameRate) * 31 + pixelFormat;
    }

    @Override
    public String toString() {
        return width + "x" + height + "@" + frameRate;
    }
}
