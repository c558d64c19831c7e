package com.welmeria.zwcz.feature;

/**
 * Navigation graph ids, type byte 0x0e, with entries 0x0000 and 0x0001.
 */
@SuppressWarnings("all")
public final class R$navigation {
  /**
   * Private so the holder is never instantiated.
   */
  private R$navigation() {}

  public static final int debt_list_navigation = 0x7f0e0000;

  public static final int login_navigation = 0x7f0e0001;
}
