/*
 * Horizontally scrolling row of gallery items with an arrow image at each end, shown only while
 * more content lies that way. The constructor builds the RecyclerView and both arrows in code.
 * setData hands a list to the GalleryAdapter, and updateArrows recomputes arrow visibility after
 * each list commit and on every scroll event, so the arrows track the current position. The row
 * starts GONE and stays hidden until a caller shows it, as UserGalleryView.bindSection does.
 */
package chat.beltevik.videocall.internal.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtilsKt;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

import java.util.List;

import pager.EdgeSpacingDecoration;

public final class UserGalleryRow extends FrameLayoutWrapper {
    public final ImageViewWrapper leftArrow;
    public final ImageViewWrapper rightArrow;
    public final RecyclerView recyclerView;
    public static final int initialFlag = 0;

    /**
     * Both arrows are made VISIBLE first, then each is set to GONE when the list cannot
     * scroll further that way.
     */
    public final void updateArrows(RecyclerView recyclerView) {
        this.leftArrow.setVisibility(android.view.View.VISIBLE);
        this.rightArrow.setVisibility(android.view.View.VISIBLE);
        // Direction -1 checks for content before the current offset and 1 for content after it;
        // when the whole list fits on screen both checks fail and both arrows end up GONE.
        if (!recyclerView.canScrollHorizontally(-1)) {
            this.leftArrow.setVisibility(android.view.View.GONE);
        }
        if (!recyclerView.canScrollHorizontally(1)) {
            this.rightArrow.setVisibility(android.view.View.GONE);
        }
    }

    /** updateArrows on the row's own list, in the static shape the posted step (app.runtime.RunnableTask, kind 5) calls it by. */
    public static void refreshArrows(UserGalleryRow row) {
        row.updateArrows(row.recyclerView);
    }

    public UserGalleryRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(new GalleryAdapter());
        // The 12 dp and 6 dp spacings are converted to pixels once, at construction, and passed to
        // EdgeSpacingDecoration.
        int pxDp12 = AppUtilsKt.dpToPx(12);
        int pxDp6 = AppUtilsKt.dpToPx(6);
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(pxDp12, pxDp12, 0, 0, pxDp6, 0));
        // Every scroll, whether started by the user or by code, re-evaluates the arrows against
        // the list passed to the callback.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                super.onScrolled(recyclerView2, dx, dy);
                UserGalleryRow.this.updateArrows(recyclerView2);
            }
        });
        // -1 for both sizes is MATCH_PARENT, so the list fills the row; the arrows are added
        // afterwards and therefore draw on top of it.
        addView(recyclerView, -1, -1);
        this.recyclerView = recyclerView;
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        // The row hides itself here and becomes visible only when a caller sets it visible.
        setVisibility(android.view.View.GONE);
        // -2 is WRAP_CONTENT, and the third argument is this arrow's gravity within the frame.
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, -2, 8388627);
        marginLayoutParams.setMarginStart(AppUtilsKt.dpToPx(2));
        addView(imageViewWrapper, marginLayoutParams);
        // In RTL the images swap so each arrow still points toward its
        // own edge.
        imageViewWrapper.setImageResource(getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_LTR ? R.mipmap.ic_user_gallery_arrow_left : R.mipmap.ic_user_gallery_arrow_right);
        this.leftArrow = imageViewWrapper;
        ImageViewWrapper imageViewWrapper2 = new ImageViewWrapper(context);
        setVisibility(android.view.View.GONE);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = new FrameLayout.LayoutParams(-2, -2, 8388629);
        marginLayoutParams2.setMarginEnd(AppUtilsKt.dpToPx(2));
        addView(imageViewWrapper2, marginLayoutParams2);
        imageViewWrapper2.setImageResource(getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_LTR ? R.mipmap.ic_user_gallery_arrow_right : R.mipmap.ic_user_gallery_arrow_left);
        this.rightArrow = imageViewWrapper2;
    }

    /**
     * Items reach the list only when the current adapter is a GalleryAdapter; with any other
     * adapter the call does nothing and the arrows are not refreshed.
     */
    public final void setData(List<? extends GalleryItem> items) {
        ListAdapter galleryAdapter;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter instanceof GalleryAdapter) {
            galleryAdapter = (GalleryAdapter) adapter;
        } else {
            galleryAdapter = null;
        }
        if (galleryAdapter != null) {
            // Arrows are refreshed once the new list has been committed.
            galleryAdapter.submitList(items, () -> updateArrows(this.recyclerView));
        }
    }
}
