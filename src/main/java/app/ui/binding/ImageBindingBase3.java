package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.MissedCallDialog;

public abstract class ImageBindingBase3 extends ViewDataBinding {
  public final ImageView imageView;
	public abstract void setViewModel(MissedCallDialog viewModel);

	/** The view model under the name the missed-call dialog binding hands it to this include by. */
	public void setInfo(MissedCallDialog info) {
		setViewModel(info);
	}

  /**
   * The parameter named avatarView is stored as imageView. No fields are observed.
   */
  public ImageBindingBase3(Object _bindingComponent, View _root, ImageView avatarView) {
    super(_bindingComponent, _root, 0);
    this.imageView = avatarView;
  }
}
