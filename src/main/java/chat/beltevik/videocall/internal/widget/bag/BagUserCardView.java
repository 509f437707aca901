/*
 * Inflates the bag profile-card layout through data binding as this frame's child and ties the
 * binding to the context's lifecycle when the context provides one. It also loads a bag item's
 * resource image into the card background.
 */
package chat.beltevik.videocall.internal.widget.bag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.dq_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BagProfileCardBaseBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class BagUserCardView extends FrameLayoutWrapper {
    public BagProfileCardBaseBinding binding;

    /** With no attributes and the default style, as the bag tab creates it in code. */
    public BagUserCardView(Context context) {
        this(context, null, 0);
    }

    public BagUserCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LifecycleOwner lifecycleOwner = null;
        LayoutInflater inflater = LayoutInflaters.from(context);
        int bindingId = BagProfileCardBaseBinding.bindingId;
        DataBinderMapperImpl mapper = dq_2.b5;
        BagProfileCardBaseBinding binding = (BagProfileCardBaseBinding) DataBindingUtil.inflate(
                inflater, R.layout.layout_bag_profile_card, this, true, null);
        this.binding = binding;
        // A context that is not a LifecycleOwner leaves the owner null, and LiveData in the
        // binding is then not observed automatically.
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
        binding.setLifecycleOwner(lifecycleOwner);
    }

    public final BagProfileCardBaseBinding getBinding() {
        return binding;
    }

    /**
     * Replaces only the reference, not the inflated children.
     */
    public final void setBinding(BagProfileCardBaseBinding binding) {
        this.binding = binding;
    }

    /**
     * A null item is ignored and the previous image stays. Glide.with(this) scopes the request to
     * the lifecycle of the view's host, and the image is center-cropped to fill cardCustomBgView.
     */
    public final void setData(BagResItem bagResItem) {
        if (bagResItem == null) {
            return;
        }
        ((RequestBuilder) Glide.with(this).load(bagResItem.getRscUrl()).centerCrop()).into(binding.cardCustomBgView);
    }
}
