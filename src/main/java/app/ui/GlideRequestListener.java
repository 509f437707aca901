/*
 * Listens for tag image loads on one ImageView and passes each delivered drawable to DispatchTask
 * mode 0, posted to that view so the sizing runs on the UI thread; failed loads are ignored.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import app.image.request.ImageRequestListener;
import app.image.target.ImageTarget;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.bumptech.glide.load.engine.GlideException;

public final class GlideRequestListener implements ImageRequestListener<Drawable> {

    public final ImageView view;
    public final UserInfo userInfo;

    public GlideRequestListener(ImageView view, UserInfo userInfo) {
        this.view = view;
        this.userInfo = userInfo;
    }

    @Override
    public final void onLoadFailed(GlideException glideException, Object obj, ImageTarget target, boolean z) {
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object obj, DataSource dataSource2, boolean z) {
        ImageView view = this.view;
        // Mode 0 reads only second to fourth, so the listener passed as first is carried but not
        // read there. True is returned for every delivered resource.
        view.post(new DispatchTask(this, drawable, view, this.userInfo, 0
        ));
        return true;
    }
}
