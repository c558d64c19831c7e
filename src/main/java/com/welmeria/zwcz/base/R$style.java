package com.welmeria.zwcz.base;

/**
 * Style IDs. Values are inlined into any class compiled against them.
 */
public final class R$style {
  public static final int AppBottomSheetDialogTheme = 0x7f120009;

  public static final int AppModalStyle = 0x7f12000a;

  public static final int Theme_zwcz = 0x7f12026a;

  public static final int WheelDefault = 0x7f1202da;

  public static final int bottomShow = 0x7f120454;

  public static final int checkbox_style = 0x7f120455;

  public static final int text_style_black_normal = 0x7f120456;

  /**
   * Private constructor: never instantiated.
   */
  private R$style() {}
}
