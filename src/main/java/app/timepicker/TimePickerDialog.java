/*
 * A bottom-sheet dialog that lets the user pick a date and time with a DateTimePicker and returns
 * the choice as milliseconds. The constructor fills params with default button texts and suffixes.
 * Callers set the remaining fields before the dialog is first shown, because onCreate copies
 * params into the views once. The picker's change callback keeps selectedMillis current, the
 * submit button passes that value to params.listener, and onStart opens the sheet fully expanded.
 */
package app.timepicker;

import app.text.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TimePickerDialog extends BottomSheetDialog implements View.OnClickListener{
  public Params params;

  public TextView titleView, cancelButton, submitButton;
  public DateTimePicker dateTimePicker;
  public LinearLayout container;
  public BottomSheetBehavior<FrameLayout> behavior;

  /**
   * Starts at 0 and changes only when the picker reports a change after onCreate registers the
   * listener, so defaultMillis is never copied here; confirming before any reported change sends
   * 0.
   */
  public long selectedMillis;

  public TimePickerDialog(Context context){
    super(context);
    if(params == null){
      params = new Params();
      params.context = context;
      params.cancelText = context.getString(R.string.comm_cancel);
      params.confirmText = context.getString(R.string.comm_confirm);
      params.yearSuffix = AppUtils.stripNoiseChars("");
      params.monthSuffix = AppUtils.stripNoiseChars("");
      params.daySuffix = AppUtils.stripNoiseChars("");
    }
  }


  @Override
  public final void onCreate(Bundle savedInstanceState){
    setContentView(R.layout.dialog_time_picker);
    super.onCreate(savedInstanceState);
    FrameLayout bottomSheet = findViewById(chat.beltevik.videocall.R.id.design_bottom_sheet);
    bottomSheet.setBackgroundColor(Color.TRANSPARENT); //背景色设置为全透明

    cancelButton = findViewById(R.id.dialog_cancel);
    submitButton = findViewById(R.id.dialog_submit);
    dateTimePicker = findViewById(R.id.dateTimePicker);
    titleView = findViewById(R.id.tv_title);
    container = findViewById(R.id.linear_bg);
    behavior = BottomSheetBehavior.from(bottomSheet);

    // Copies the container's current layout params and zeroes all four margins before the rounded
    // white background is applied.
    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(container.getLayoutParams());
    params1.setMargins(0, 0, 0, 0);
    container.setLayoutParams(params1);
    container.setBackgroundResource(R.drawable.comm_shape_bg_top_round_white_15);

    // A null or empty title keeps whatever text the layout gives titleView.
    if(!TextUtils.isEmpty(params.title)){
      titleView.setText(params.title);
    }
    if(cancelButton!=null){
      cancelButton.setText(params.cancelText);

    }
    if(submitButton!=null){
      submitButton.setText(params.confirmText);
    }

    // The suffixes are assigned between two refreshLabels calls; only the second call runs with
    // them set.
    dateTimePicker.showLabels = true;
    dateTimePicker.refreshLabels();
    dateTimePicker.yearLabel = params.yearSuffix;
    dateTimePicker.monthLabel = params.monthSuffix;
    dateTimePicker.dayLabel = params.daySuffix;
    dateTimePicker.refreshLabels();

    // When no display types are set, {0, 1, 2} is used and written back into params.
    if(params.displayType == null){
      params.displayType = new int[]{0, 1, 2};
    }
    dateTimePicker.setDisplayType(params.displayType);

    // Bounds and default that were never set arrive as 0, the default long value.
    dateTimePicker.setMinMillisecond(params.minMillis);
    dateTimePicker.setMaxMillisecond(params.maxMillis);
    dateTimePicker.setDefaultMillisecond(params.defaultMillis);
    dateTimePicker.setTextSize(15);
    // A themeColor of 0 keeps the default colors, so fully transparent black (0x00000000) can't be
    // chosen as a theme.
    if(params.themeColor != 0){
      dateTimePicker.setThemeColor(params.themeColor);
      submitButton.setTextColor(params.themeColor);
    }

    cancelButton.setOnClickListener(this);
    submitButton.setOnClickListener(this);

    dateTimePicker.setOnDateTimeChangedListener(new DateTimePicker.OnDateTimeChangedListener(){
      @Override
      public final void onDateTimeChanged(long selectedDateTime){
        selectedMillis = selectedDateTime;
      }
    });
  }

  @Override
  public final void onStart(){
    super.onStart();
    if(behavior != null){
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  @Override
  public final void onClick(View v){
    // The dialog is dismissed before and after the listener runs. Only the submit button reaches
    // the listener; any other click just closes the dialog.
    dismiss();
    if(v.getId() == R.id.dialog_submit){
      if(params != null && params.listener != null){
        params.listener.onConfirm(selectedMillis);
      }
    }
    dismiss();
  }

  public interface OnConfirmListener{
    void onConfirm(long millis);
  }

  /**
   * These fields are read only in onCreate, so changes made after the dialog is first created
   * don't reach its views.
   */
  public static final class Params{
    public int themeColor;
    public long minMillis;
    public long maxMillis;
    public long defaultMillis;
    public Context context;

    public String yearSuffix;
    public String monthSuffix;
    public String daySuffix;

    public String title;
    public String cancelText, confirmText;

    public OnConfirmListener listener;

    public int[] displayType;
  }
}
