/*
 * Row holder that keeps its HonorOutfitView typed, so binding can set the image URL without
 * findViewById or a cast.
 */
package app.outfit;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrotia.ext.adapter.HonorOutfitView;

public final class OutfitViewHolder extends RecyclerView.ViewHolder {
    public final HonorOutfitView outfitView;

    public OutfitViewHolder(HonorOutfitView outfitView) {
        super((android.view.View)outfitView);
        this.outfitView = outfitView;
    }
}
