/*
 * Media grid adapter: bindImages swaps in a copy of the list and redraws, and each cell is a
 * square cellSize ImageView that Glide fills and that is dimmed to half alpha while its media is
 * in a7. A tap toggles that media in a7 and redraws only that cell.
 */
package app.picture;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture selector's media grid: the media shown (images) and those selected (a7). A tap
 * selects or unselects a media, up to maxSelect.
 */
public class Anchor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Nothing here clears a7 on bindImages, so selections survive a rebind and still count toward
     * maxSelect.
     */
    public final List<LocalMedia> a7 = new ArrayList<>();
    /**
     * With the default of 1, tapping a second media does nothing until the first is unselected.
     */
    public int maxSelect = 1;
    private final int cellSize;

    public Anchor(int cellSize) {
        this.cellSize = cellSize;
    }

    /** Shows list instead of the media shown so far. */
    public void bindImages(List<LocalMedia> list) {
        images = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Same as bindImages. */
    public void b5(List<LocalMedia> list) {
        bindImages(list);
    }

    public List<LocalMedia> getData() {
        return images;
    }

    /** The number of media shown. */
    public int getSize() {
        return images.size();
    }

    /** The number of media selected. */
    public int cY() {
        return a7.size();
    }

    public boolean isEmpty() {
        return images.isEmpty();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(parent.getContext());
        cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalMedia media = images.get(position);
        ImageView cell = (ImageView) holder.itemView;
        Glide.with(cell).load(media.e8()).into(cell);
        cell.setAlpha(a7.contains(media) ? 0.5f : 1f);
        cell.setOnClickListener(v -> {
            // The position is read at tap time because items may have moved since binding; it is
            // negative once the holder is detached.
            int at = holder.getAdapterPosition();
            if (at < 0) {
                return;
            }
            LocalMedia tapped = images.get(at);
            // A successful remove means unselect; otherwise add only while below maxSelect, e.g.
            // with maxSelect 3 and 3 selected, a fourth tap leaves a7 unchanged.
            if (!a7.remove(tapped) && a7.size() < maxSelect) {
                a7.add(tapped);
            }
            notifyItemChanged(at);
        });
    }
}
