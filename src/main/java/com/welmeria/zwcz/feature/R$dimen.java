package com.welmeria.zwcz.feature;

/**
 * Dimension ids use type byte 0x06, for example entry 0x0051 in 0x7f060051.
 */
@SuppressWarnings("all")
public final class R$dimen {
  /**
   * Private so the holder is never instantiated.
   */
  private R$dimen() {}

  public static final int activity_horizontal_margin = 0x7f060051;

  public static final int activity_vertical_margin = 0x7f060052;

  public static final int design_bottom_navigation_active_text_size = 0x7f060063;

  public static final int design_bottom_navigation_margin = 0x7f06006a;

  public static final int design_bottom_navigation_text_size = 0x7f06006c;
}
