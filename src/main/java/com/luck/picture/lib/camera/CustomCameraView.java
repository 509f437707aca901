/*
 * Stand-in for PictureSelector's camera view (the app reaches into its fields by their short
 * names, which the served library does not have): the camera preview (j1, CameraX's CameraView)
 * under a top bar (close jk, flash iS, switch camera fJ) and the capture bar (lm). Captures are
 * taken by the screen it belongs to (ha), through the system camera; a capture under review
 * (photo m4 shown in kt, video jV played in od by nL) is kept (ha) or discarded from the bar.
 * The flash setting n steps through FLASH_AUTO, FLASH_ON and FLASH_OFF; aM shows it.
 */
package com.luck.picture.lib.camera;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.CameraView;

import app.camera.CameraViewHolder;
import app.cameraview.CameraViewListener;
import app.capture.AfterCallAction;

import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.io.File;

public class CustomCameraView extends FrameLayout {
    public static final int nY = 33;
    public static final int FLASH_AUTO = nY;
    public static final int FLASH_ON = 34;
    public static final int FLASH_OFF = 35;

    /** The screen that takes and keeps captures. */
    public CameraViewListener ha;
    /** Hears the close button. */
    public AfterCallAction fA;
    /** The flash setting, FLASH_AUTO to FLASH_OFF. */
    public int n = FLASH_AUTO;
    public final PictureSelectionConfig eG;
    public final CameraView j1;
    public final ImageView kt;
    public final TextureView od;
    public MediaPlayer nL;
    /** The photo and the video under review. */
    public File m4;
    public File jV;
    public final ImageView jk;
    public final ImageView iS;
    public final ImageView fJ;
    /** Darkens the preview while a capture is under review. */
    public final View jM;
    public final CaptureLayout lm;

    /** Hears a failed capture of view. */
    public static final class cx {
        public final CustomCameraView view;

        public cx(CustomCameraView view) {
            this.view = view;
        }

        public void b5(Exception error) {
            Log.e("CustomCameraView", "capture failed", error);
            view.discard();
        }
    }

    public CustomCameraView(Context context) {
        super(context);
        eG = PictureSelectionConfig.getInstance();
        setBackgroundColor(0xFF000000);
        int icon = (int) (44 * getResources().getDisplayMetrics().density);

        j1 = new CameraView(context);
        addView(j1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        jM = new View(context);
        jM.setBackgroundColor(0xFF000000);
        jM.setVisibility(INVISIBLE);
        addView(jM, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        kt = new ImageView(context);
        kt.setScaleType(ImageView.ScaleType.FIT_CENTER);
        kt.setVisibility(INVISIBLE);
        addView(kt, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        od = new TextureView(context);
        od.setVisibility(GONE);
        addView(od, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        jk = icon(context, android.R.drawable.ic_menu_close_clear_cancel);
        jk.setOnClickListener(v -> {
            if (fA != null) {
                fA.onClick();
            }
        });
        iS = icon(context, android.R.drawable.ic_menu_view);
        iS.setOnClickListener(v -> {
            n = n >= FLASH_OFF ? FLASH_AUTO : n + 1;
            aM();
        });
        fJ = icon(context, android.R.drawable.ic_menu_rotate);
        fJ.setOnClickListener(v -> j1.jk());
        top.addView(jk, new LinearLayout.LayoutParams(icon, icon));
        top.addView(new View(context), new LinearLayout.LayoutParams(0, icon, 1f));
        top.addView(iS, new LinearLayout.LayoutParams(icon, icon));
        top.addView(fJ, new LinearLayout.LayoutParams(icon, icon));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        lm = new CaptureLayout(context);
        lm.eG = new CameraViewHolder(this);
        lm.e8 = () -> {
            if (fA != null) {
                fA.onClick();
            }
        };
        addView(lm, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (120 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        aM();
    }

    private static ImageView icon(Context context, int drawable) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    /** Shows the flash setting n on the flash button: lit for on, half lit for auto, dim for off. */
    public void aM() {
        iS.setSelected(n == FLASH_ON);
        iS.setAlpha(n == FLASH_ON ? 1f : n == FLASH_AUTO ? 0.75f : 0.4f);
    }

    /** Drops the capture under review (its file too) and goes back to capturing. */
    public void discard() {
        if (nL != null) {
            nL.stop();
            nL.release();
            nL = null;
        }
        od.setVisibility(GONE);
        kt.setVisibility(INVISIBLE);
        for (File file : new File[]{m4, jV}) {
            if (file != null && file.exists() && !file.delete()) {
                Log.w("CustomCameraView", "can't delete " + file);
            }
        }
        m4 = null;
        jV = null;
        fJ.setVisibility(VISIBLE);
        iS.setVisibility(VISIBLE);
        jk.setVisibility(VISIBLE);
        jM.setVisibility(INVISIBLE);
        j1.setVisibility(VISIBLE);
        lm.jM();
    }
}
