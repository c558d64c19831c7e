// Stand-in for AndroidPicker's OnDateSelectedListener (com.github.gzuliyujiang.wheelpicker.contract).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
  /** month and day count from 1. */
  void onDateSelected(int year, int month, int day);
}
