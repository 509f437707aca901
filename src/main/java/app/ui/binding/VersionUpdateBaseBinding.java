/*
 * Holds the close button and the included content binding of the version update layout. It also
 * keeps shortcuts to the title, content, buttons and footer inside that include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;

public abstract class VersionUpdateBaseBinding extends ViewDataBinding {

    public VersionUpdateBaseBinding(Object bindingComponent, View root
        , VersionUpdateIncludeBinding includeContent, ImageView closeButton) {
        // One observed local field, used for the content include.
        super(bindingComponent, root, 1);
        this.includeContent = includeContent;
        this.closeButton = closeButton;
        // shortcuts to views inside the included layout
        titleText = includeContent.titleBinding.textView;
        // These reads, together with the titleBinding read above, need includeContent,
        // titleBinding and leftBinding to be non-null at construction.
        contentText = includeContent.contentText;
        leftButton = includeContent.leftBinding.iconTextView;
        rightButton = includeContent.rightButton;
        footerText = includeContent.footerText;
    }

    public final IconTopTextView leftButton;

    public final TextView titleText;

    public final IconTopTextView rightButton;

    public final VersionUpdateIncludeBinding includeContent;

    public final TextView footerText;

    public final TextView contentText;

    public final ImageView closeButton;

    public static final int DEFAULT_INDEX = 0;

}
