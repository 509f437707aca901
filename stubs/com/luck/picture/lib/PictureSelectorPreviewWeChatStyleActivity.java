/*
 * Stand-in for PictureSelector's WeChat-style preview screen (the app calls its members by their
 * short names, which the served library does not have). The preview pager of
 * PicturePreviewActivity with a strip of the selected media (EXTRA_SELECT_LIST) along the bottom;
 * tapping one shows it in the pager when it is in the album being previewed (EXTRA_DIRECTORY).
 */
package com.luck.picture.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorPreviewWeChatStyleActivity extends PicturePreviewActivity {
    public static final String EXTRA_SELECT_LIST = "selectList";
    public static final String EXTRA_DIRECTORY = "currentDirectory";
    public static final String EXTRA_BOTTOM_PREVIEW = "bottomPreview";
    public static final String EXTRA_SHOW_CAMERA = "showCamera";

    /** The album being previewed. */
    public String Al;
    /** Whether the pager shows the selected media themselves (then strip and pager line up). */
    public boolean n7;
    /** Whether the album's list starts with a camera cell, so positions are one ahead of pages. */
    public boolean xW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Al = getIntent().getStringExtra(EXTRA_DIRECTORY);
        n7 = getIntent().getBooleanExtra(EXTRA_BOTTOM_PREVIEW, false);
        xW = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        List<LocalMedia> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECT_LIST);
        if (selected == null || selected.isEmpty()) {
            return;
        }
        RecyclerView strip = new RecyclerView(this);
        strip.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new StripAdapter(selected));
        int height = (int) (72 * getResources().getDisplayMetrics().density);
        ((FrameLayout) rX.getParent()).addView(strip, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    /** Whether media of the album mediaFolder can be shown in the pager of the album current. */
    public boolean MV(String mediaFolder, String current) {
        return TextUtils.equals(mediaFolder, current);
    }

    private void showSelected(LocalMedia media, int stripPosition) {
        if (rX == null || media == null || !MV(media.eG(), Al)) {
            return;
        }
        rX.setCurrentItem(!n7 ? xW ? media.position - 1 : media.position : stripPosition);
    }

    private final class StripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<LocalMedia> media;

        StripAdapter(List<LocalMedia> media) {
            this.media = new ArrayList<>(media);
        }

        @Override
        public int getItemCount() {
            return media.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
            ImageView thumb = new ImageView(parent.getContext());
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(thumb) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LocalMedia item = media.get(position);
            ImageView thumb = (ImageView) holder.itemView;
            Glide.with(thumb).load(item.e8()).into(thumb);
            thumb.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (at >= 0) {
                    showSelected(media.get(at), at);
                }
            });
        }
    }
}
