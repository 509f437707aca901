package chat.streammet.videocall.lib_commons.widget;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.context2.MainApplication;

import app.screen.ScreenUtils;

import chat.streammet.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

public final class BgToolView extends ViewWrapper {

    public BgToolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Minimum height is the status bar plus the theme's action bar size. A theme without that
        // size adds 0, leaving only the status bar height.
        TypedArray actionbarSizeTypedArray = getContext().getTheme().obtainStyledAttributes(new int[]{
                R.attr.actionBarSize
        });
        int actionBarHeight = (int) actionbarSizeTypedArray.getDimension(0, 0);

        Application application = MainApplication.application;
        setMinimumHeight(ScreenUtils.getStatusBarHeight(application) + actionBarHeight);
        actionbarSizeTypedArray.recycle();
    }


}
