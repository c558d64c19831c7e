package com.welmeria.zwcz.base;

/**
 * Color IDs. Static final ints are inlined, so callers compiled earlier keep old values.
 */
public final class R$color {
  public static final int black = 0x7f050021;

  public static final int colorPrimary = 0x7f05002f;

  public static final int colorPrimaryDark = 0x7f050030;

  public static final int color_0E4793 = 0x7f050031;

  public static final int color_343434 = 0x7f050032;

  public static final int transparent = 0x7f050287;

  public static final int white = 0x7f050288;

  /**
   * Private constructor: constants only.
   */
  private R$color() {}
}
