package app.preview;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.list.ItemClickHandler;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat-style picture preview's strip of selected media: one thumbnail per media. A tap goes
 * through ItemClickHandler (its preview step), which shows the tapped media in the preview pager
 * of the screen that listener serves.
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {
    /** ItemClickHandler's action for a tap on a preview thumbnail (any action but 0, the pay list's). */
    public static final int ACTION_PREVIEW = 1;

    public final List<LocalMedia> mediaList;
    /** Whom a tap is for; the preview step reads the screen it serves from it. */
    public PreviewEventListener listener;

    public PreviewAdapter(List<LocalMedia> mediaList) {
        this.mediaList = mediaList != null ? new ArrayList<>(mediaList) : new ArrayList<>();
    }

    /** The media at position, or null outside the list. */
    public LocalMedia getMedia(int position) {
        return position >= 0 && position < mediaList.size() ? mediaList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        ImageView thumb = new ImageView(parent.getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setLayoutParams(new RecyclerView.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PreviewViewHolder(thumb);
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        ImageView thumb = (ImageView) holder.itemView;
        LocalMedia media = getMedia(position);
        if (media != null) {
            Glide.with(thumb).load(media.e8()).into(thumb);
        } else {
            thumb.setImageDrawable(null);
        }
        thumb.setOnClickListener(new ItemClickHandler(this, holder, position, ACTION_PREVIEW));
    }

    /** A thumbnail row of the strip. */
    public static final class PreviewViewHolder extends RecyclerView.ViewHolder {
        public PreviewViewHolder(ImageView itemView) {
            super(itemView);
        }
    }

    /** Whom the strip's taps are for (app.dispatch2.MultiListener serves it for the preview screen). */
    public interface PreviewEventListener {
    }
}
