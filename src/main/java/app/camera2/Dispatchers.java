package app.camera2;

import app.camera.impl.Json2;

/**
 * What is known of a camera frame: its tag bundle, timestamp and rotation; ImmutableImageInfo is
 * the value form the image proxy wrapper builds.
 */
public abstract class Dispatchers implements HandleFunGameParam {
    public abstract Json2.TagBundle getTagBundle();

    public abstract long getTimestamp();

    public abstract int getRotationDegrees();
}
