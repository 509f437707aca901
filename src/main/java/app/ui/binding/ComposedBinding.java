/*
 * An abstract data binding base shared by several layouts. Each constructor fills the untyped
 * fields with different objects and passes its own local field count to ViewDataBinding.
 * imageBinding and sourceBinding are final and set by every constructor. Whichever of the other
 * fields a constructor does not set stays null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ComposedBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Depending on the constructor this holds a header include, an image view, a text include's
     * content view or null.
     */
    public final Object imageBinding;
    public Object secondBinding;
    /**
     * Usually an included binding, but the first constructor stores a plain View here.
     */
    public final Object sourceBinding;
    public Object thirdBinding;
    public Object firstBinding;

    /**
     * Reads headerIncludeBinding.contentView, so the header include must be non-null.
     */
    public ComposedBinding(Object bindingComponent, View view, View view2, HeaderIncludeBinding headerIncludeBinding, TextView textView) {
        super(bindingComponent, view, 1);
        this.sourceBinding = view2;
        this.imageBinding = headerIncludeBinding;
        this.thirdBinding = textView;
        this.secondBinding = headerIncludeBinding.contentView;
    }

    /**
     * Declares two local fields, unlike the other constructors, which declare one.
     */
    public ComposedBinding(Object bindingComponent, View view, ImageView imageView, ImageIncludeBinding imageIncludeBinding) {
        super(bindingComponent, view, 2);
        this.imageBinding = imageView;
        this.sourceBinding = imageIncludeBinding;
        this.secondBinding = imageIncludeBinding.contentView;
    }

    /**
     * The text include's content view goes into imageBinding, and the include itself goes into
     * sourceBinding.
     */
    public ComposedBinding(Object bindingComponent, View view, TextView textView, TextIncludeBinding textIncludeBinding) {
        super(bindingComponent, view, 1);
        this.thirdBinding = textView;
        this.sourceBinding = textIncludeBinding;
        this.imageBinding = textIncludeBinding.contentView;
    }

    /** The sign-in reward variable, kept by SignInRewardBinding. */
    public Object reward;

    /** The sign-in reward item's shape: its tips text and the reward include. */
    public ComposedBinding(Object bindingComponent, View view, TextView textView, RewardItemBinding rewardItemBinding) {
        super(bindingComponent, view, 1);
        this.imageBinding = null;
        this.sourceBinding = rewardItemBinding;
        this.secondBinding = textView;
        // The same reward include is held in both sourceBinding and firstBinding.
        this.firstBinding = rewardItemBinding;
    }

    /**
     * AnchorCoinsRateBinding uses this shape. It reads three views from the include, including one
     * from its innerBinding, so neither may be null.
     */
    public ComposedBinding(Object bindingComponent, View view, AnchorCoinsRateIncludeBinding includeBinding, ImageView imageView) {
        super(bindingComponent, view, 1);
        this.sourceBinding = includeBinding;
        this.imageBinding = imageView;
        this.firstBinding = includeBinding.contentView;
        this.thirdBinding = includeBinding.titleView;
        this.secondBinding = includeBinding.innerBinding.contentView;
    }

    /**
     * The setter EasterEggInfoBinding hands its easter egg info on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setEasterEggInfo(Object value) {
    }
}
