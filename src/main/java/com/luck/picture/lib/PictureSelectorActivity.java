/*
 * Stand-in for PictureSelector's selector screen (the app calls its members by their short names,
 * which the served library does not have). Browsing is the device's: the screen opens the system
 * picker for what the selection allows (images, videos, both or audio; several when it allows
 * several), or the system camera (onCameraAction), and hands what was picked, as LocalMedia within
 * the selection's size and duration limits, to PictureSelectionConfig.listener (z6); when the
 * selection offers the camera (isCamera), the picker offers the system camera too. A pick that
 * is cancelled or leaves nothing tells the listener onCancel. The grid (wB, sj), album list (vs)
 * and audio player (Nn) of the in-app picker are kept for the code that drives them; the albums
 * are browsed in the system picker, so vs stays unset.
 */
package com.luck.picture.lib;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.chat.media.CallBizInfo;
import app.folder.FolderPopupWindow;
import app.picture.Anchor;

import chat.beltevik.videocall.R;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.RecyclerPreloadView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import picker.ResultListener;

public class PictureSelectorActivity extends CallBizInfo {
    private static final String TAG = "PictureSelector";
    /** Request code of the system picker; the camera's is DQ + 1. */
    public static final int DQ = 908;
    private static final String KEY_OUTPUT = "cameraOutput";

    /** The media picked so far. */
    public final ArrayList<LocalMedia> Fr = new ArrayList<>();
    /** Whether more media may be loaded into the grid. */
    public boolean iS;
    /** The number of media loaded into the grid. */
    public int zE;
    /** The page of media loaded last. */
    public int jk;
    public Anchor sj;
    public FolderPopupWindow vs;
    /** The title (album name) above the grid. */
    public TextView nw;
    public RecyclerPreloadView wB;
    /** The empty or error message shown in place of the grid. */
    public TextView rX;
    /** Plays an audio file (Nn). */
    public MediaPlayer xW;
    private Uri cameraOutput;

    /** Plays the audio file n in this$0. */
    public static final class u_2 implements Runnable {
        public final PictureSelectorActivity this$0;
        public final String n;

        public u_2(PictureSelectorActivity activity, String path) {
            this.this$0 = activity;
            this.n = path;
        }

        @Override
        public void run() {
            this$0.Nn(n);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int columns = 4;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nw = new TextView(this);
        nw.setGravity(Gravity.CENTER);
        nw.setMinHeight((int) (48 * density));
        root.addView(nw, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(this);
        wB = new RecyclerPreloadView(this);
        wB.setLayoutManager(new GridLayoutManager(this, columns));
        sj = new Anchor(getResources().getDisplayMetrics().widthPixels / columns);
        sj.maxSelect = n.selectionMode == 1 ? 1 : Math.max(1, n.maxSelectNum);
        wB.setAdapter(sj);
        wB.setOnLoadMore(this::Gk);
        content.addView(wB, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rX = new TextView(this);
        rX.setGravity(Gravity.CENTER);
        rX.setVisibility(View.GONE);
        content.addView(rX, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString(KEY_OUTPUT);
            cameraOutput = saved != null ? Uri.parse(saved) : null;
            return;
        }
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onStart();
        }
        openPicker();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraOutput != null) {
            outState.putString(KEY_OUTPUT, cameraOutput.toString());
        }
    }

    /** Opens the system picker for the kinds of media the selection allows. */
    private void openPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        switch (n.chooseMode) {
            case 1:
                intent.setType("image/*");
                break;
            case 2:
                intent.setType("video/*");
                break;
            case 3:
                intent.setType("audio/*");
                break;
            default:
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
                break;
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, sj.maxSelect > 1);
        Intent request = intent;
        if (n.isCamera && n.chooseMode != 3) {
            boolean video = CameraCapture.isVideo(n);
            cameraOutput = CameraCapture.newOutput(this, video);
            if (cameraOutput != null) {
                n.cameraPath = cameraOutput.toString();
                request = Intent.createChooser(intent, null);
                request.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{CameraCapture.intent(cameraOutput, video, n)});
            }
        }
        try {
            startActivityForResult(request, DQ);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "can't open the picker", e);
            CameraCapture.discard(this, cameraOutput);
            cameraOutput = null;
            Iu(R.drawable.picture_icon_data_error, getString(R.string.picture_data_exception));
        }
    }

    @Override
    public void onCameraAction() {
        boolean video = CameraCapture.isVideo(n);
        cameraOutput = CameraCapture.newOutput(this, video);
        if (cameraOutput == null) {
            Iu(R.drawable.picture_icon_data_error, getString(R.string.picture_data_exception));
            return;
        }
        n.cameraPath = cameraOutput.toString();
        try {
            startActivityForResult(CameraCapture.intent(cameraOutput, video, n), DQ + 1);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "can't open the camera app", e);
            CameraCapture.discard(this, cameraOutput);
            cameraOutput = null;
            Iu(R.drawable.picture_icon_data_error, getString(R.string.picture_data_exception));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != DQ && requestCode != DQ + 1) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == DQ + 1) {
            if (resultCode == RESULT_OK && cameraOutput != null) {
                uris.add(cameraOutput);
            } else {
                CameraCapture.discard(this, cameraOutput);
            }
            cameraOutput = null;
        } else if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (requestCode == DQ && cameraOutput != null) {
            // The picker offered the camera too: without a picked item the capture is the pick.
            if (resultCode == RESULT_OK && uris.isEmpty()) {
                uris.add(cameraOutput);
            } else if (!uris.contains(cameraOutput)) {
                CameraCapture.discard(this, cameraOutput);
            }
            cameraOutput = null;
        }
        for (Uri uri : uris) {
            if (Fr.size() >= sj.maxSelect) {
                break;
            }
            LocalMedia media = LocalMediaReader.read(this, uri);
            if (media != null && allowed(media)) {
                media.position = Fr.size();
                Fr.add(media);
            }
        }
        if (Fr.isEmpty()) {
            ResultListener listener = PictureSelectionConfig.listener;
            if (listener != null) {
                listener.onCancel();
            }
            vU();
            return;
        }
        z6(new ArrayList<>(Fr));
    }

    /** Whether media is of a kind, size and duration the selection allows. */
    private boolean allowed(LocalMedia media) {
        String mimeType = media.fn() != null ? media.fn() : "";
        if (!n.isGif && mimeType.equals("image/gif")) {
            return false;
        }
        if (n.chooseMode == 1 && !mimeType.startsWith("image/")
                || n.chooseMode == 2 && !mimeType.startsWith("video/")
                || n.chooseMode == 3 && !mimeType.startsWith("audio/")) {
            return false;
        }
        return n.accepts(media.ha(), media.getDuration());
    }

    /** Hands the picked media to the selection's listener and closes. */
    public void z6(List<LocalMedia> result) {
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onResult(result);
        }
        setResult(RESULT_OK);
        vU();
    }

    /** Asks for the next page of the grid: the grid holds no paged album, so there is none. */
    public void Gk() {
        iS = false;
        wB.setEnabledLoadMore(false);
    }

    /** Shows message (with the image imageRes above it) in place of the grid. */
    public void Iu(int imageRes, String message) {
        rX.setCompoundDrawablesRelativeWithIntrinsicBounds(0, imageRes, 0, 0);
        rX.setText(message);
        rX.setVisibility(View.VISIBLE);
    }

    /** Plays the audio file at path, in a loop, instead of what was playing. */
    public void Nn(String path) {
        IJ();
        xW = new MediaPlayer();
        try {
            xW.setDataSource(path);
            xW.setLooping(true);
            xW.setOnPreparedListener(player -> Jb());
            xW.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "can't play " + path, e);
            IJ();
        }
    }

    /** Starts the prepared audio. */
    public void Jb() {
        if (xW != null && !xW.isPlaying()) {
            xW.start();
        }
    }

    /** Stops the audio and lets the player go. */
    public void IJ() {
        if (xW == null) {
            return;
        }
        try {
            xW.stop();
        } catch (IllegalStateException e) {
            Log.d(TAG, "player not started", e);
        }
        xW.release();
        xW = null;
    }

    @Override
    public void onBackPressed() {
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onCancel();
        }
        vU();
    }

    @Override
    protected void onDestroy() {
        IJ();
        super.onDestroy();
    }
}
