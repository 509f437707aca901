/*
 * Stand-in for PictureSelector's external preview screen (the app calls its members by their
 * short names, which the served library does not have). Pages through images given as paths,
 * content URIs or URLs (EXTRA_PREVIEW_LIST, LocalMedia, from EXTRA_POSITION); a tap closes it and
 * a long press saves the shown image (py) to the device's Pictures: local files (Ei) and content
 * URIs (EK) here, URLs by download on a background thread (PictureExternalPreviewActivity$b5).
 */
package com.luck.picture.lib;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureExternalPreviewActivity extends AppCompatActivity {
    public static final String EXTRA_PREVIEW_LIST = "previewList";
    public static final String EXTRA_POSITION = "position";
    private static final String TAG = "PictureExternalPreview";

    /** The path, content URI or URL of the image shown. */
    public String py;
    private List<LocalMedia> images = new ArrayList<>();
    private Dialog loadingDialog;

    /** Closes the screen of this$0 when a page is tapped. */
    public static final class u_2 implements View.OnClickListener {
        public final PictureExternalPreviewActivity this$0;

        public u_2(PictureExternalPreviewActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            this$0.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<LocalMedia> given = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW_LIST);
        if (given != null) {
            images = given;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                py = pathAt(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        py = pathAt(position);
        if (position > 0 && position < images.size()) {
            pager.setCurrentItem(position, false);
        }
    }

    private String pathAt(int position) {
        if (position < 0 || position >= images.size() || images.get(position) == null) {
            return null;
        }
        LocalMedia media = images.get(position);
        return !TextUtils.isEmpty(media.e8()) ? media.e8() : media.fA();
    }

    /** Saves the shown image, downloading it first when it is a URL. */
    private void save() {
        if (TextUtils.isEmpty(py)) {
            return;
        }
        Ay();
        try {
            if (py.startsWith("http://") || py.startsWith("https://")) {
                new Thread(new PictureExternalPreviewActivity$b5(this)).start();
            } else if (py.startsWith("content://")) {
                EK(Uri.parse(py));
            } else {
                Ei();
            }
        } catch (IOException e) {
            Log.e(TAG, "save " + py, e);
            vs();
        }
    }

    /** Copies the image at the content URI uri to the device's Pictures. */
    public void EK(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("can't open " + uri);
            }
            saveToPictures(in, getContentResolver().getType(uri));
        } finally {
            vs();
        }
    }

    /** Copies the local image file py to the device's Pictures. */
    public void Ei() throws IOException {
        try (InputStream in = new FileInputStream(new File(py))) {
            saveToPictures(in, mimeTypeOf(py));
        } finally {
            vs();
        }
    }

    /** Writes in as a new image in the media store; returns its URI. */
    Uri saveToPictures(InputStream in, String mimeType) throws IOException {
        if (TextUtils.isEmpty(mimeType) || !mimeType.startsWith("image/")) {
            mimeType = "image/jpeg";
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + (extension != null ? "." + extension : ""));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        ContentResolver resolver = getContentResolver();
        Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            throw new IOException("no media store entry");
        }
        try (OutputStream out = resolver.openOutputStream(target)) {
            if (out == null) {
                throw new IOException("can't write " + target);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            resolver.delete(target, null, null);
            throw e;
        }
        return target;
    }

    static String mimeTypeOf(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        return extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase()) : null;
    }

    /** Shows the loading indicator (once). */
    public void Ay() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(new ProgressBar(this));
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Hides the loading indicator. */
    public void vs() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        vs();
        super.onDestroy();
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return images.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new u_2(PictureExternalPreviewActivity.this));
            image.setOnLongClickListener(v -> {
                save();
                return true;
            });
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(pathAt(position)).into(image);
        }
    }
}
