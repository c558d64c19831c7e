// Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker.widget):
// province, city and county wheels; a new province refills the cities and counties, a new city the
// counties.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Collections;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
  private final WheelView firstWheelView;
  private final WheelView secondWheelView;
  private final WheelView thirdWheelView;
  private OnLinkageSelectedListener onLinkageSelectedListener;

  public LinkageWheelLayout(Context context) {
    super(context);
    firstWheelView = addWheel(context);
    secondWheelView = addWheel(context);
    thirdWheelView = addWheel(context);
    firstWheelView.setOnSelectedListener(position -> {
      fillSecond();
      dispatchSelected();
    });
    secondWheelView.setOnSelectedListener(position -> {
      fillThird();
      dispatchSelected();
    });
    thirdWheelView.setOnSelectedListener(position -> dispatchSelected());
  }

  private WheelView addWheel(Context context) {
    WheelView wheel = new WheelView(context);
    addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    return wheel;
  }

  /** Shows the provinces, the first one and its first city selected. */
  public void setData(List<ProvinceEntity> data) {
    firstWheelView.setData(data, 0);
    fillSecond();
  }

  private void fillSecond() {
    ProvinceEntity province = firstWheelView.getCurrentItem();
    secondWheelView.setData(province != null ? province.getCityList() : Collections.emptyList(), 0);
    fillThird();
  }

  private void fillThird() {
    CityEntity city = secondWheelView.getCurrentItem();
    thirdWheelView.setData(city != null ? city.getCountyList() : Collections.emptyList(), 0);
  }

  private void dispatchSelected() {
    if (onLinkageSelectedListener == null) return;
    onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
        secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
  }

  /** Told the three selected items whenever the user picks a row in one of the wheels. */
  public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
    onLinkageSelectedListener = listener;
  }

  public WheelView getFirstWheelView() {
    return firstWheelView;
  }

  public WheelView getSecondWheelView() {
    return secondWheelView;
  }

  public WheelView getThirdWheelView() {
    return thirdWheelView;
  }
}
