package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;

/**
 * Base of NewVersionDialogBinding: the views its layout maps.
 */
public abstract class VersionUpdateIncludeBinding extends ViewDataBinding {

    public final VersionUpdateFirstIncludeBinding firstInclude;
    /** firstInclude, under the name VersionUpdateBaseBinding reads. */
    public final VersionUpdateFirstIncludeBinding titleBinding;
    public final TextView tvGo;
    /** tvGo, under the name VersionUpdateBaseBinding reads. */
    public final TextView footerText;
    public final VersionUpdateSecondIncludeBinding secondInclude;
    /** secondInclude, under the name VersionUpdateBaseBinding reads. */
    public final VersionUpdateSecondIncludeBinding leftBinding;
    public final IconTopTextView tvThirdContent;
    /** {@link #tvThirdContent} under the name the bindings that include this one read it by. */
    public final IconTopTextView rightButton;
    public final TextView tvTitle;
    /** tvTitle, under the name VersionUpdateBaseBinding reads. */
    public final TextView contentText;

    protected VersionUpdateIncludeBinding(Object bindingComponent, View root, VersionUpdateFirstIncludeBinding firstInclude, TextView tvGo, VersionUpdateSecondIncludeBinding secondInclude, IconTopTextView tvThirdContent, TextView tvTitle) {
        super(bindingComponent, root, 2);
        this.firstInclude = firstInclude;
        this.titleBinding = this.firstInclude;
        this.tvGo = tvGo;
        this.footerText = this.tvGo;
        this.secondInclude = secondInclude;
        this.leftBinding = this.secondInclude;
        this.tvThirdContent = tvThirdContent;
        this.rightButton = this.tvThirdContent;
        this.tvTitle = tvTitle;
        this.contentText = this.tvTitle;
    }
}
