// Stand-in for AndroidPicker's DateMode (com.github.gzuliyujiang.wheelpicker.annotation).
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateMode {
  int YEAR_MONTH_DAY = 0;
}
