/*
 * Stand-in for PictureSelector's preview screen (the app calls its members by their short names,
 * which the served library does not have). Pages through the media given in the extras
 * (EXTRA_PREVIEW_LIST, a LocalMedia list, starting at EXTRA_POSITION) full screen; back closes it.
 * All media come with the extras, so there are no further pages to load.
 */
package com.luck.picture.lib;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import preview.PreviewAdapter;

public class PicturePreviewActivity extends AppCompatActivity {
    public static final String EXTRA_PREVIEW_LIST = "previewList";
    public static final String EXTRA_POSITION = "position";
    /** Pages kept loaded on each side of the shown one. */
    public static final int zE = 1;

    /** Whether more media may follow the ones shown. */
    public boolean iS;
    public PreviewAdapter sa;
    public ViewPager2 rX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<LocalMedia> media = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW_LIST);
        if (media == null) {
            media = new ArrayList<>();
        }
        for (int i = 0; i < media.size(); i++) {
            media.get(i).position = i;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        rX = new ViewPager2(this);
        rX.setOffscreenPageLimit(zE);
        sa = new PreviewAdapter(media);
        rX.setAdapter(sa);
        root.addView(rX, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (position > 0 && position < media.size()) {
            rX.setCurrentItem(position, false);
        }
    }

    /** Asks for the next page of media: every media came with the extras, so there is none. */
    public void Gk() {
        iS = false;
    }
}
