/*
 * Stand-in for PictureSelector's capture bar (the app reads its listeners by their short names,
 * which the served library does not have): the capture button with a back button beside it
 * (e8 hears that), and after a capture a cancel and a confirm button instead; eG hears capture,
 * cancel and confirm. jM puts the bar back to capturing.
 */
package com.luck.picture.lib.camera.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.camera.CaptureListener;
import app.capture.AfterCallAction;

public class CaptureLayout extends FrameLayout {
    public AfterCallAction e8;
    public CaptureListener eG;
    public final CaptureButton captureButton;
    public final ImageView backButton;
    public final ImageView cancelButton;
    public final ImageView confirmButton;

    public CaptureLayout(Context context) {
        super(context);
        int buttonSize = (int) (72 * getResources().getDisplayMetrics().density);
        int iconSize = (int) (48 * getResources().getDisplayMetrics().density);
        int margin = (int) (40 * getResources().getDisplayMetrics().density);

        captureButton = new CaptureButton(context, buttonSize);
        captureButton.setOnClickListener(v -> {
            if (eG != null) {
                eG.takePictures();
            }
        });
        addView(captureButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        backButton = icon(context, android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> {
            if (e8 != null) {
                e8.onClick();
            }
        });
        LayoutParams backParams = new LayoutParams(iconSize, iconSize, Gravity.CENTER_VERTICAL | Gravity.START);
        backParams.setMarginStart(margin);
        addView(backButton, backParams);

        cancelButton = icon(context, android.R.drawable.ic_menu_close_clear_cancel);
        cancelButton.setOnClickListener(v -> {
            if (eG != null) {
                eG.cancel();
            }
        });
        LayoutParams cancelParams = new LayoutParams(buttonSize, buttonSize, Gravity.CENTER_VERTICAL | Gravity.START);
        cancelParams.setMarginStart(margin);
        addView(cancelButton, cancelParams);

        confirmButton = icon(context, android.R.drawable.checkbox_on_background);
        confirmButton.setOnClickListener(v -> {
            if (eG != null) {
                eG.confirm();
            }
        });
        LayoutParams confirmParams = new LayoutParams(buttonSize, buttonSize, Gravity.CENTER_VERTICAL | Gravity.END);
        confirmParams.setMarginEnd(margin);
        addView(confirmButton, confirmParams);

        jM();
    }

    private static ImageView icon(Context context, int drawable) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    /** Shows the capture and back buttons (capturing). */
    public void jM() {
        captureButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
    }

    /** Shows cancel and confirm for the capture just taken. */
    public void showConfirm() {
        captureButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
    }
}
