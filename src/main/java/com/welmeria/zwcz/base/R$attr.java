package com.welmeria.zwcz.base;

/**
 * Attribute IDs. R$styleable.LoadingLayout lists these same values in the same order.
 */
public final class R$attr {
  public static final int emptyDescText = 0x7f03019f;

  public static final int emptySrc = 0x7f0301a0;

  public static final int failDescText = 0x7f0301d5;

  public static final int failSrc = 0x7f0301d6;

  public static final int intercept = 0x7f030248;

  public static final int loadingDescText = 0x7f0302d6;

  public static final int loadingSrc = 0x7f0302d7;

  /**
   * Private constructor: never instantiated.
   */
  private R$attr() {}
}
