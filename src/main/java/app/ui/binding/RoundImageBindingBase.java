package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import app.call.dialog.SystemCallExitDialog;

import chat.streammet.videocall.design.component.image.RoundImageView;

/**
 * Holds one RoundImageView and observes no fields. Subclasses must accept a SystemCallExitDialog
 * view model.
 */
public abstract class RoundImageBindingBase extends e8_2 {
  public final RoundImageView avatarView;
	public abstract void setViewModel(SystemCallExitDialog viewModel);

  public RoundImageBindingBase(Object _bindingComponent, View _root, RoundImageView avatarView) {
    super(_root, 0, _bindingComponent);
    this.avatarView = avatarView;
  }
}
