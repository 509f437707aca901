package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import chat.beltevik.videocall.R;

/**
 * View binding of the bag screen (activity_my_bag): the views the bag activity and its more-menu
 * read.
 */
public final class ActivityMyBagBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final ImageView ivHeader;
    public final ImageView openIv;
    public final ImageView ivNext;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityMyBagBinding(LinearLayout rootLayout, ImageView ivBack, ImageView ivHeader, ImageView openIv,
            ImageView ivNext, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.openIv = openIv;
        this.ivNext = ivNext;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityMyBagBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_my_bag, null, false));
    }

    public static ActivityMyBagBinding bind(View root) {
        return new ActivityMyBagBinding((LinearLayout) root,
                root.findViewById(R.id.ivBack),
                root.findViewById(R.id.ivHeader),
                root.findViewById(R.id.openIv),
                root.findViewById(R.id.ivNext),
                root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.viewPager));
    }
}
