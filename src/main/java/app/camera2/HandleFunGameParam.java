package app.camera2;

import app.camera.impl.Json2;

/**
 * What is known of one camera frame (CameraX's ImageInfo in the app's copy of the camera
 * library): its tag bundle, timestamp and rotation. Dispatchers is its base form and
 * ImmutableImageInfo the value form the image proxy wrapper builds.
 */
public interface HandleFunGameParam {
    Json2.TagBundle getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
