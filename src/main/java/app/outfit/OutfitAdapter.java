/*
 * RecyclerView adapter that shows one HonorOutfitView per image URL. onCreateViewHolder builds the
 * view in code and wraps it in an OutfitViewHolder, and onBindViewHolder gives that view the URL
 * at the row's position.
 */
package app.outfit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrotia.ext.adapter.HonorOutfitView;

import java.util.List;

public final class OutfitAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null, because getItemCount reads its size directly; the list passed in is kept
     * as given.
     */
    public final List<String> urls;

    public OutfitAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns an OutfitViewHolder.
        OutfitViewHolder viewHolder = (OutfitViewHolder) holder;
        String url = this.urls.get(position);
        HonorOutfitView outfitView = viewHolder.outfitView;
        outfitView.setImgUrl(url);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view is built without inflating a layout or an attribute set.
        HonorOutfitView outfitView = new HonorOutfitView(context, (AttributeSet) null);
        return (RecyclerView.ViewHolder)(new OutfitViewHolder(outfitView));
    }
}
