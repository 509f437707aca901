/*
 * Turns each media entry into one pager page: an ImageView loaded by Glide from e8(). A tap opens
 * the selector's video player only when the string from fn() starts with "video/".
 */
package preview;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the picture selector's preview pager: one full-size image per media (a video shows
 * its first frame and plays on tap). Pages can be appended to mediaList as more media load.
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PageHolder> {
    public List<LocalMedia> mediaList;

    public PreviewAdapter(List<LocalMedia> mediaList) {
        // A null list becomes an empty one, so the adapter starts with zero pages instead of
        // failing on size().
        this.mediaList = mediaList != null ? mediaList : new ArrayList<>();
    }

    public LocalMedia getItem(int position) {
        // Returns null outside 0..size-1 or when the public field has been set to null.
        // onBindViewHolder turns that null into a blank page.
        return mediaList != null && position >= 0 && position < mediaList.size() ? mediaList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each page is a bare ImageView that fills the pager. FIT_CENTER shows the whole picture
        // without cropping.
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        LocalMedia media = getItem(position);
        ImageView image = (ImageView) holder.itemView;
        if (media == null) {
            // Holders are recycled, so a missing item must clear the picture and tap listener left
            // by the page bound before.
            image.setImageDrawable(null);
            image.setOnClickListener(null);
            return;
        }
        Glide.with(image).load(media.e8()).into(image);
        String mimeType = media.fn();
        if (mimeType != null && mimeType.startsWith("video/")) {
            image.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), PictureVideoPlayActivity.class);
                // The player is handed the same e8() value the page image was loaded from.
                intent.putExtra(PictureVideoPlayActivity.EXTRA_VIDEO_PATH, media.e8());
                v.getContext().startActivity(intent);
            });
        } else {
            // Removes a video tap listener that a recycled holder may still carry from an earlier
            // bind.
            image.setOnClickListener(null);
        }
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
