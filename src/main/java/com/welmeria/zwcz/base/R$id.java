package com.welmeria.zwcz.base;

/**
 * View IDs. Names like cancel and confirm also appear in R$string with different values.
 */
public final class R$id {
  public static final int btn_navigation = 0x7f080086;

  public static final int cancel = 0x7f08008d;

  public static final int confirm = 0x7f0800ad;

  public static final int iv_loading = 0x7f080145;

  public static final int loadings = 0x7f08015c;

  public static final int tv_content = 0x7f0802b0;

  public static final int tv_loading = 0x7f0802b6;

  public static final int tv_title = 0x7f0802bc;

  /**
   * Private constructor: constants only.
   */
  private R$id() {}
}
