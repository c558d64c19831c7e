// Stand-in for AndroidPicker's DatePicker (com.github.gzuliyujiang.wheelpicker, not served here): a
// dialog with year, month and day wheels; ok hands the shown date to the wheel layout's
// OnDateSelectedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
  private final DateWheelLayout wheelLayout;

  public DatePicker(Activity activity) {
    super(activity);
    wheelLayout = new DateWheelLayout(activity);
    setBodyView(wheelLayout);
  }

  public DateWheelLayout getWheelLayout() {
    return wheelLayout;
  }

  @Override
  protected void onOk() {
    wheelLayout.dispatchDateSelected();
  }
}
