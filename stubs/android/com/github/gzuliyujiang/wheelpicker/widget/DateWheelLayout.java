// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): year,
// month and day wheels kept within a range; a new year refills the months and days, a new month
// the days.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
  private final WheelView yearWheelView;
  private final WheelView monthWheelView;
  private final WheelView dayWheelView;
  private DateFormatter dateFormatter;
  private DateEntity startValue;
  private DateEntity endValue;
  private DateEntity defaultValue = DateEntity.today();
  private boolean resetWhenLinkage = true;
  private OnDateSelectedListener onDateSelectedListener;

  public DateWheelLayout(Context context) {
    super(context);
    yearWheelView = addWheel(context, item -> dateFormatter.formatYear((Integer) item));
    monthWheelView = addWheel(context, item -> dateFormatter.formatMonth((Integer) item));
    dayWheelView = addWheel(context, item -> dateFormatter.formatDay((Integer) item));
    yearWheelView.setOnSelectedListener(position -> fillMonths(
        resetWhenLinkage ? 0 : monthWheelView.<Integer>getCurrentItem(),
        resetWhenLinkage ? 0 : dayWheelView.<Integer>getCurrentItem()));
    monthWheelView.setOnSelectedListener(position -> fillDays(
        resetWhenLinkage ? 0 : dayWheelView.<Integer>getCurrentItem()));
  }

  private WheelView addWheel(Context context, WheelView.Formatter labelFormatter) {
    WheelView wheel = new WheelView(context);
    wheel.setFormatter(item -> dateFormatter != null ? labelFormatter.formatItem(item) : item.toString());
    addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    return wheel;
  }

  /** The stand-in always shows the year, month and day wheels (DateMode.YEAR_MONTH_DAY). */
  public void setDateMode(int dateMode) {
  }

  public void setDateFormatter(DateFormatter dateFormatter) {
    this.dateFormatter = dateFormatter;
    fill();
  }

  public void setRange(DateEntity startValue, DateEntity endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
    fill();
  }

  public void setDefaultValue(DateEntity defaultValue) {
    this.defaultValue = defaultValue;
    fill();
  }

  /** false: a new year or month keeps the month and day shown where the range allows. */
  public void setResetWhenLinkage(boolean resetWhenLinkage) {
    this.resetWhenLinkage = resetWhenLinkage;
  }

  /** Told the shown date when the picker's ok is clicked. */
  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    onDateSelectedListener = listener;
  }

  /** Hands the shown date to the OnDateSelectedListener. */
  public void dispatchDateSelected() {
    if (onDateSelectedListener == null || startValue == null) return;
    onDateSelectedListener.onDateSelected(yearWheelView.<Integer>getCurrentItem(),
        monthWheelView.<Integer>getCurrentItem(), dayWheelView.<Integer>getCurrentItem());
  }

  private void fill() {
    if (startValue == null) return;
    fillWheel(yearWheelView, startValue.getYear(), endValue.getYear(), defaultValue.getYear());
    fillMonths(defaultValue.getMonth(), defaultValue.getDay());
  }

  private void fillMonths(int month, int day) {
    int year = yearWheelView.<Integer>getCurrentItem();
    fillWheel(monthWheelView, year == startValue.getYear() ? startValue.getMonth() : 1,
        year == endValue.getYear() ? endValue.getMonth() : 12, month);
    fillDays(day);
  }

  private void fillDays(int day) {
    int year = yearWheelView.<Integer>getCurrentItem();
    int month = monthWheelView.<Integer>getCurrentItem();
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month - 1, 1);
    int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
    int last = year == endValue.getYear() && month == endValue.getMonth()
        ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    fillWheel(dayWheelView, first, last, day);
  }

  /** Items first..last; value, kept within them, is selected. */
  private static void fillWheel(WheelView wheel, int first, int last, int value) {
    List<Integer> items = new ArrayList<>();
    for (int i = first; i <= last; i++) items.add(i);
    wheel.setData(items, Math.max(first, Math.min(value, last)) - first);
  }
}
