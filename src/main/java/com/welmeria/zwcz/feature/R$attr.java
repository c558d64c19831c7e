package com.welmeria.zwcz.feature;

/**
 * Attribute ids. Each splits as 0xPPTTEEEE, so 0x7f0300bc is package 0x7f, type 0x03, entry
 * 0x00bc.
 */
@SuppressWarnings("all")
public final class R$attr {
  /**
   * Private so the holder is never instantiated.
   */
  private R$attr() {}

  public static final int checkCancelText = 0x7f0300bc;

  public static final int checkOKText = 0x7f0300c0;

  public static final int formType = 0x7f030210;

  public static final int hintText = 0x7f030226;

  public static final int inputType = 0x7f030246;

  public static final int isCanEdit = 0x7f030249;

  public static final int showStar = 0x7f0303dd;

  public static final int title = 0x7f0304dd;
}
