package com.welmeria.zwcz.feature;

/**
 * Color ids use type byte 0x05; 0x7f050022 is entry 0x0022.
 */
@SuppressWarnings("all")
public final class R$color {
  /**
   * Private so the holder is never instantiated.
   */
  private R$color() {}

  public static final int bottom_navigation_selector = 0x7f050022;

  public static final int debt_record_text_selector = 0x7f050033;

  public static final int dialog_list_bg_selector = 0x7f05005a;

  public static final int dialog_list_text_selector = 0x7f05005b;
}
