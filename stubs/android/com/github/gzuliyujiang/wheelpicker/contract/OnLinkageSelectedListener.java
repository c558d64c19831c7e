// Stand-in for AndroidPicker's OnLinkageSelectedListener (com.github.gzuliyujiang.wheelpicker.contract).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
  /** The selected item of each wheel after the user changed one; null where a wheel is empty. */
  void onLinkageSelected(Object first, Object second, Object third);
}
