/*
 * Builds the fast-pay retain dialog but does not show it. It inflates the layout and wraps it in a
 * centered LtrDialog that neither the back press nor outside taps can cancel. It then puts the
 * given text in continueView and wires the icon and title clicks to the two callbacks.
 */
package app.dialog;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FastPayRetainBindingBase;
import chat.streammet.videocall.R;
import com.beltevik.lib.images.LayoutInflaters;
import kotlin.jvm.functions.Function1;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.dialog.DialogActionClickListener;

public final class RetainDialogFactory {
   public static LtrDialog createRetainDialog(FragmentActivity activity, String text, Function1 onTitleClick, Function1 onIconClick) {
      LayoutInflater inflater = LayoutInflaters.from(activity);
      int stability = FastPayRetainBindingBase.STABILITY;
      DataBinderMapperImpl mapper = androidx.databinding.dq_2.b5;
      FastPayRetainBindingBase binding = (FastPayRetainBindingBase)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fast_pay_retain, null, false, null);
      LtrDialog dialog = DialogUtils.createCenterDialog(activity, binding.getRoot(), false, false, false, false, false, false, 0.0F, 508);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      binding.continueView.setText(text);
      // The icon uses RetainActionClickListener with kind 0 and the title uses
      // DialogActionClickListener with kind 1; each listener holds the dialog and its own
      // callback.
      binding.iconView.setOnClickListener(new RetainActionClickListener(0, dialog, onIconClick));
      binding.titleView.setOnClickListener(new DialogActionClickListener(1, dialog, onTitleClick));
      return dialog;
   }
}
