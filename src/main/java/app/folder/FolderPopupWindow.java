/*
 * A popup window that lists media folders in a RecyclerView through a FolderAdapter. Showing and
 * dismissing swap the arrow drawable, rotate it and fade a shadow view in or out. setFolders
 * copies the selected position into the adapter and sizes the list from the folder count. The
 * dismissing flag lets dismiss ignore calls made while it is already running.
 */
package app.folder;

import app.folderlist.FolderAdapter;
import app.util.AppUtils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

public final class FolderPopupWindow extends PopupWindow {
    public static final int DEFAULT_POSITION = 0;
    public FolderAdapter adapter;
    public boolean dismissing;
    public View rootView;
    public ImageView arrowView;
    public View shadowView;
    public Drawable showDrawable;
    public int selectedPosition;
    public Drawable hideDrawable;
    public int expandedHeight;
    public RecyclerView recyclerView;

    /**
     * The selected position is pushed into the adapter before the data change is announced, so
     * rebinding sees it.
     */
    public final void setFolders(List<LocalMediaFolder> list) {
        FolderAdapter adapter = this.adapter;
        int i = this.selectedPosition;
        adapter.selectedPosition = i;
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.folders = list;
        adapter.notifyDataSetChanged();
        RecyclerView recyclerView = this.recyclerView;
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // More than 8 folders caps the list at expandedHeight; otherwise -2 (WRAP_CONTENT) is
        // used. Example: 9 folders gives expandedHeight, and 8 folders wraps its content.
        int i2 = list != null && list.size() > 8 ? this.expandedHeight : -2;
        layoutParams.height = i2;
    }

    @Override // android.widget.PopupWindow
    public final void dismiss() {
        // dismissing is true only while super.dismiss runs, so a dismiss call made from inside it
        // returns early. The animations also run at most once per dismissal.
        if (this.dismissing) {
            return;
        }
        this.shadowView.animate().alpha(0.0f).setDuration(50L).start();
        this.arrowView.setImageDrawable(this.hideDrawable);
        AppUtils.rotateImage(this.arrowView);
        this.dismissing = true;
        super.dismiss();
        this.dismissing = false;
    }

    public final LocalMediaFolder getFolder(int i) {
        FolderAdapter mFolderAdapter = this.adapter;
        // Returns null for an empty list or an index at or past the end.
        return mFolderAdapter.getFolders().size() > 0 && i < mFolderAdapter.getFolders().size() ? mFolderAdapter.getFolders().get(i) : null;
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View anchor) {
        try {
            // On API 24 the popup is placed by hand, at window x 0 and y equal to the anchor's top
            // plus its height. Example: top 100 and height 48 give y 148.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] iArr = new int[2];
                anchor.getLocationInWindow(iArr);
                showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, 0, iArr[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            this.dismissing = false;
            this.arrowView.setImageDrawable(this.showDrawable);
            AppUtils.rotateImage(this.arrowView);
            // The shadow fades in over 250 ms after a 250 ms delay, against a 50 ms fade-out on
            // dismiss.
            this.shadowView.animate().alpha(1.0f).setDuration(250L).setStartDelay(250L).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
