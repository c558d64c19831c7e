package com.welmeria.zwcz.base;

/**
 * String IDs. cancel and confirm differ from the R$id fields of the same names.
 */
public final class R$string {
  public static final int app_name = 0x7f11001c;

  public static final int cancel = 0x7f110026;

  public static final int confirm = 0x7f11002b;

  public static final int privacy_content = 0x7f11009b;

  public static final int title = 0x7f1100b4;

  public static final int title_dashboard = 0x7f1100b5;

  public static final int title_home = 0x7f1100b6;

  public static final int title_my = 0x7f1100b7;

  /**
   * Private constructor: constants only.
   */
  private R$string() {}
}
