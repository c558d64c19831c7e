// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker, not served here): a
// dialog with province, city and county wheels filled by the loader when first shown; ok hands the
// selected entries to the OnAddressPickedListener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.os.Bundle;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class AddressPicker extends ModalDialog implements AddressReceiver {
  private final LinkageWheelLayout wheelLayout;
  private AddressLoader addressLoader;
  private AddressParser addressParser;
  private OnAddressPickedListener onAddressPickedListener;

  public AddressPicker(Activity activity) {
    super(activity);
    wheelLayout = new LinkageWheelLayout(activity);
    setBodyView(wheelLayout);
  }

  public void setAddressLoader(AddressLoader loader, AddressParser parser) {
    addressLoader = loader;
    addressParser = parser;
  }

  public void setOnAddressPickedListener(OnAddressPickedListener listener) {
    onAddressPickedListener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (addressLoader != null) addressLoader.loadJson(this, addressParser);
  }

  @Override
  public void onAddressReceived(List<ProvinceEntity> data) {
    wheelLayout.setData(data);
  }

  @Override
  protected void onOk() {
    if (onAddressPickedListener == null) return;
    onAddressPickedListener.onAddressPicked(wheelLayout.getFirstWheelView().getCurrentItem(),
        wheelLayout.getSecondWheelView().getCurrentItem(),
        wheelLayout.getThirdWheelView().getCurrentItem());
  }

  public LinkageWheelLayout getWheelLayout() {
    return wheelLayout;
  }

  public WheelView getFirstWheelView() {
    return wheelLayout.getFirstWheelView();
  }

  public WheelView getSecondWheelView() {
    return wheelLayout.getSecondWheelView();
  }

  public WheelView getThirdWheelView() {
    return wheelLayout.getThirdWheelView();
  }
}
