package com.welmeria.zwcz.feature;

/**
 * Drawable ids use type byte 0x07. Entries have gaps, such as 0x00df to 0x00e1.
 */
@SuppressWarnings("all")
public final class R$drawable {
  /**
   * Private so the holder is never instantiated.
   */
  private R$drawable() {}

  public static final int bg_debt_success = 0x7f0700ad;

  public static final int ic_home = 0x7f0700df;

  public static final int ic_home_uncheck = 0x7f0700e1;

  public static final int ic_my = 0x7f0700ed;

  public static final int ic_my_uncheck = 0x7f0700ee;

  public static final int ic_placement_24dp = 0x7f0700f1;

  public static final int selector_home = 0x7f070147;

  public static final int selector_my = 0x7f070149;
}
