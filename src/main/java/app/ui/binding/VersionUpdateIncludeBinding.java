/*
 * Base binding that keeps final references to a layout's views, two of them nested include
 * bindings, all set once by the constructor; subclasses supply the views through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.lib_commons.widget.IconTopTextView;

/**
 * Base of NewVersionDialogBinding: the views its layout maps.
 */
public abstract class VersionUpdateIncludeBinding extends e8_2 {

    /**
     * Nested binding whose rootView is a TextView.
     */
    public final VersionUpdateFirstIncludeBinding firstInclude;
    public final TextView tvGo;
    public final VersionUpdateSecondIncludeBinding secondInclude;
    public final IconTopTextView tvThirdContent;
    /** {@link #tvThirdContent} under the name the bindings that include this one read it by. */
    public final IconTopTextView rightButton;
    public final TextView tvTitle;

    protected VersionUpdateIncludeBinding(Object bindingComponent, View root, VersionUpdateFirstIncludeBinding firstInclude, TextView tvGo, VersionUpdateSecondIncludeBinding secondInclude, IconTopTextView tvThirdContent, TextView tvTitle) {
        // Passes 2 where the single-view include bases pass 0.
        super(root, 2, bindingComponent);
        this.firstInclude = firstInclude;
        this.tvGo = tvGo;
        this.secondInclude = secondInclude;
        this.tvThirdContent = tvThirdContent;
        // Must run after the tvThirdContent assignment, or rightButton would stay null.
        this.rightButton = this.tvThirdContent;
        this.tvTitle = tvTitle;
    }
}
