// Stand-in for AndroidPicker's OnAddressPickedListener (com.github.gzuliyujiang.wheelpicker.contract).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
  /** Called on ok; an entry is null where its wheel has no items. */
  void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
