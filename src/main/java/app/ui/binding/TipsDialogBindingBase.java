/*
 * Holds the views of a tips dialog: four include bindings and four views passed in directly, plus
 * four more views copied out of the includes. Because the constructor reads one view from each
 * include, all four include arguments must be non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipsDialogBindingBase extends ViewDataBinding {
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView closeView;
    public final android.widget.ImageView coinView;
    public final android.widget.TextView buttonView;
    public final android.widget.ImageView topIconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView descView;
    public final DialogHeaderBinding3 headerBinding;
    public final DialogBodyBinding bodyBinding;
    public final DialogRowBinding rowBinding;
    public final DialogFooterBinding footerBinding;
    public static final int defaultIndex = 0;

    public TipsDialogBindingBase(Object _bindingComponent, View _root, DialogHeaderBinding3 header, ImageView topIcon, ImageView close, ImageView avatar, DialogBodyBinding body, TextView title, DialogRowBinding row, DialogFooterBinding footer) {
        // 4 local field ids are reserved for observable fields.
        super(_bindingComponent, _root, 4);
        this.headerBinding = header;
        this.topIconView = topIcon;
        this.closeView = close;
        this.avatarView = avatar;
        this.bodyBinding = body;
        this.titleView = title;
        this.rowBinding = row;
        this.footerBinding = footer;
        // Each of these four views comes from a different include, in the order header, body, row,
        // footer.
        this.coinView = headerBinding.coinView;
        this.priceView = bodyBinding.priceView;
        this.descView = rowBinding.descView;
        this.buttonView = footerBinding.buttonView;
    }

}
