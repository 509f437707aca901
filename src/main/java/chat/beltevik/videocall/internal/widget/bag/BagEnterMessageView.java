/*
 * Inflates the bag enter-message layout through data binding as this frame's child. It ties the
 * binding to the context's lifecycle when the context provides one and sets the loop count of the
 * binding's animation effect view. The bag item is only held for callers; this class never reads
 * it.
 */
package chat.beltevik.videocall.internal.widget.bag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.dq_2;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.BagEnterMessageBase;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class BagEnterMessageView extends FrameLayoutWrapper {
    public BagResItem bagResItem;
    public BagEnterMessageBase binding;

    /** With no attributes and the default style, as the bag tab creates it in code. */
    public BagEnterMessageView(Context context) {
        this(context, null, 0);
    }

    public BagEnterMessageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LifecycleOwner lifecycleOwner = null;
        LayoutInflater inflater = LayoutInflaters.from(context);
        int bindingId = BagEnterMessageBase.bindingId;
        DataBinderMapperImpl mapper = dq_2.b5;
        // attachToParent true makes the inflated layout a child of this view; the null last
        // argument passes no binding component.
        BagEnterMessageBase binding = (BagEnterMessageBase) DataBindingUtil.inflate(inflater, R.layout.layout_bag_enter_message, this, true, null);
        this.binding = binding;
        // For a context that is not a LifecycleOwner the owner stays null, so LiveData in the
        // binding is not observed automatically.
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
        binding.setLifecycleOwner(lifecycleOwner);
        binding.animEffectView.setLoop(999);
    }

    public final BagEnterMessageBase getBinding() {
        return binding;
    }

    /**
     * Only swaps the reference; the children inflated by the constructor stay in place.
     */
    public final void setBinding(BagEnterMessageBase binding) {
        this.binding = binding;
    }

    public final BagResItem getBagResItem() {
        return bagResItem;
    }

    public final void setBagResItem(BagResItem bagResItem) {
        this.bagResItem = bagResItem;
    }
}
