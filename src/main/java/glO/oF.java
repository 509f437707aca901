/*
 * Stand-in for the picture selector's album cover task (PictureSelectorActivity's
 * synchronousCover) under the short name the app builds it by (glO.oF); no served jar holds it.
 * Here rather than in stubs/ because it takes the selector screen, which is pending. Run off the
 * main thread (gvs.cx.aM) when the selection shows every kind of media: each album of the album
 * list takes its newest media as its cover.
 */
package glO;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMediaFolder;

import gv9.a7_2;

public final class oF implements Runnable {
    private final PictureSelectorActivity activity;

    public oF(PictureSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        a7_2 loader = a7_2.n(activity);
        for (int i = 0; ; i++) {
            LocalMediaFolder folder = activity.vs.getFolder(i);
            if (folder == null) {
                break;
            }
            folder.setFirstImagePath(loader.firstCover(folder.b5()));
        }
    }
}
