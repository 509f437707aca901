/*
 * Holds the RoundImageView for subclass bindings, passes ViewDataBinding a count of 0 observed
 * fields, and leaves setViewModel for a SystemCallExitDialog view model to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.SystemCallExitDialog;

import chat.streammet.videocall.design.component.image.RoundImageView;

public abstract class RoundImageBindingBase extends ViewDataBinding {
  public final RoundImageView avatarView;
	public abstract void setViewModel(SystemCallExitDialog viewModel);

  public RoundImageBindingBase(Object _bindingComponent, View _root, RoundImageView avatarView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
  }
}
