package com.welmeria.zwcz.base;

/**
 * Layout IDs. Values are inlined into callers at compile time.
 */
public final class R$layout {
  public static final int layout_default_toolbar = 0x7f0b0061;

  public static final int view_dialog = 0x7f0b00a2;

  public static final int view_loading = 0x7f0b00a3;

  /**
   * Private constructor: never instantiated.
   */
  private R$layout() {}
}
