/*
 * Shows up to eight photo urls as cards in the item_fake_match_photo layout. For each card,
 * onBindViewHolder sets the top margin and gives it the first url not yet taken in
 * loadedUrlPositions. It also puts a built-in image on an empty view, then hands an
 * AvatarLoadCoroutine with the IO dispatcher to BuildersKt.aM, so the photo replaces that image
 * once loaded.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ChatHelperUtils;
import app.text.AppUtils;
import app.ui.binding.CardImageBinding;
import app.ui2.BindingViewHolderAdapter;
import app.util.RuntimeExtensionKt;

import chat.beltevik.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kii.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class VelvoToPhotoAdapter extends BindingViewHolderAdapter {
    public final Context context;
    /**
     * Holds one built-in image per position, 0 to 7; getItemCount is capped at 8, so indexing by
     * position stays in range.
     */
    public final ArrayList<Integer> defaultImages;
    /**
     * Maps each url handed out to the position it went to; a later card skips urls found here.
     */
    public final HashMap<String, Integer> loadedUrlPositions;
    public final ArrayList<String> urls;

    /** The photo urls, under the name the fake-match screen fills them by. */
    public final ArrayList<String> getItems() {
        return urls;
    }

    public VelvoToPhotoAdapter(Context context) {
        super(context);
        this.context = context;
        this.urls = new ArrayList<>();
        ArrayList<Integer> images = new ArrayList<>();
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_0));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_1));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_2));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_3));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_4));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_5));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_6));
        images.add(Integer.valueOf(R.mipmap.ic_fake_match_default_7));
        this.defaultImages = images;
        this.loadedUrlPositions = new HashMap<>();
    }

    @Override
    public void bindItem(androidx.databinding.ViewDataBinding viewBinding) {
        // No listeners are set; the cast only requires a CardImageBinding.
        CardImageBinding binding = (CardImageBinding) viewBinding;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        // For example, 12 urls give 8 cards and 5 urls give 5.
        return this.urls.size() <= 8 ? this.urls.size() : 8;
    }

    @Override
    public int layoutId() {
        return R.layout.item_fake_match_photo;
    }

    @Override
    /** The list binds each row through onBindViewHolder. */
    public void bindViewHolder(BindingViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void onBindViewHolder(BindingViewHolder holder, int position) {
        CardImageBinding binding = (CardImageBinding) holder.getBinding();
        if(binding != null) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.cvCard.getLayoutParams();
            // Only positions 1 and 3 get a 19dp top margin: for position 1, (1+1)%2 is 0 and 1 is
            // below 4. Positions 0 and 2, and every position from 4 up, get 0.
            layoutParams.topMargin = (position >= 4 || (position + 1) % 2 != 0 ? 0 : ((int)RuntimeExtensionKt.getDp(19)));
            binding.cvCard.setLayoutParams(layoutParams);
            // Pick the first url that is not yet bound to a position.
            Iterator<String> iterator = this.urls.iterator();
            String url;
            while(true) {
                if(!iterator.hasNext()) {
                    // When every url is already taken, the url falls back to the stripNoiseChars
                    // result.
                    url = AppUtils.stripNoiseChars("");
                    break;
                }
                url = iterator.next();
                if(this.loadedUrlPositions.get(url) == null) {
                    break;
                }
            }
            // With urls A and B, the first card bound gets A and the next gets B, whatever their
            // positions.
            this.loadedUrlPositions.put(url, position);
            ImageView avatarView = binding.ivAvatar;
            // The built-in image is used only while the view has no drawable, so a reused view
            // keeps its last picture until the new load finishes.
            if(avatarView.getDrawable() == null) {
                avatarView.setImageResource(this.defaultImages.get(position).intValue());
            }
            // The context must be a FragmentActivity, both for the lifecycle scope here and for
            // the Glide call inside the coroutine.
            BuildersKt.aM(ChatHelperUtils.getLifecycleScope((FragmentActivity) this.context), Dispatchers.getIO(), null, new AvatarLoadCoroutine(this, url, avatarView, null), 2);
        }
    }
}
