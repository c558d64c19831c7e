package com.welmeria.zwcz.base;

/**
 * Animation resource IDs. Values are compile-time constants, so callers inline them.
 */
public final class R$anim {
  public static final int push_bottom_in = 0x7f010031;

  public static final int push_bottom_out = 0x7f010032;

  /**
   * Private constructor: this class only holds constants.
   */
  private R$anim() {}
}
