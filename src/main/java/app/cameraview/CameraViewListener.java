package app.cameraview;

import android.net.Uri;

import com.luck.picture.lib.LocalMediaReader;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picker.ResultListener;

/**
 * Connects the picture selector's camera view to its screen (activity): a kept capture goes to
 * the selection's listener as a LocalMedia and the screen closes.
 */
public class CameraViewListener {
    public final PictureCustomCameraActivity activity;

    public CameraViewListener(PictureCustomCameraActivity activity) {
        this.activity = activity;
    }

    /** The capture in file was kept. */
    public void onCaptured(File file) {
        LocalMedia media = LocalMediaReader.read(activity, Uri.fromFile(file));
        ResultListener listener = PictureSelectionConfig.listener;
        if (media != null && listener != null) {
            List<LocalMedia> result = new ArrayList<>();
            result.add(media);
            listener.onResult(result);
        }
        activity.vU();
    }
}
