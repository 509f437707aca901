/*
 * Holds the views of the user content layout for a binding subclass to fill. The constructor
 * stores the ten views and includes it is given, then reads five more views out of those includes.
 * The inflate methods create an instance through the data binding inflater, either with the
 * default component or with one the caller passes.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

import app.ui.binding.AbstractSvgaBinding;
import app.ui.binding.AbstractTitleTextBinding;
import app.ui.binding.ContentImageBinding;
import app.ui.binding.ContentTextBinding;
import app.ui.binding.ViewBindingBase2;

public abstract class UserContentBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    // views
    public final ContentTextBinding firstBinding;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView rootImageView;
    public final ViewPager2 mainPager;
    public final SVGAImageView svgaView;
    public final AbstractTitleTextBinding thirdBinding;
    public final ViewBindingBase2 fourthBinding;
    public final ContentImageBinding subtitleBinding;
    public final AbstractSvgaBinding secondBinding;
    public final TextView countTv;
    public final TextView titleTv;
    public final TextView nameTv;
    public final TextView descTv;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public UserContentBinding(Object bindingComponent, View root, ImageView firstImageView, ContentTextBinding firstBinding, ImageView secondImageView,
            AbstractSvgaBinding secondBinding, TextView titleTv, ContentImageBinding subtitleBinding, TextView countTv, AbstractTitleTextBinding thirdBinding, ViewBindingBase2 fourthBinding,
            ViewPager2 mainPager) {
        // 5 is the number of local observable fields declared to ViewDataBinding.
        super(bindingComponent, root, 5);
        this.firstImageView = firstImageView;
        this.firstBinding = firstBinding;
        this.secondImageView = secondImageView;
        this.secondBinding = secondBinding;
        this.titleTv = titleTv;
        this.subtitleBinding = subtitleBinding;
        this.countTv = countTv;
        this.thirdBinding = thirdBinding;
        this.fourthBinding = fourthBinding;
        this.mainPager = mainPager;
        // Each include is dereferenced here, so a null include makes the constructor throw a
        // NullPointerException.
        this.rootImageView = this.firstBinding.imageView;
        this.svgaView = this.secondBinding.svgaImageView;
        this.nameTv = this.subtitleBinding.textView;
        this.descTv = this.thirdBinding.textView;
        this.dividerView = this.fourthBinding.rootView;
    }


    /**
     * Uses the default component set on DataBindingUtil.
     */
    public static UserContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserContentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // hierarchy.
        return (UserContentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_user_content_show, null, false, component);
    }
}
