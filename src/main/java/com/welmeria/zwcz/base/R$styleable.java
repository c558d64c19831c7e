package com.welmeria.zwcz.base;

/**
 * Each index names a position in LoadingLayout.
 */
public final class R$styleable {
  public static final int LoadingLayout_emptyDescText = 0;

  public static final int LoadingLayout_emptySrc = 1;

  public static final int LoadingLayout_failDescText = 2;

  public static final int LoadingLayout_failSrc = 3;

  /**
   * LoadingLayout[4] is 0x7f030248, which equals R$attr.intercept.
   */
  public static final int LoadingLayout_intercept = 4;

  public static final int LoadingLayout_loadingDescText = 5;

  public static final int LoadingLayout_loadingSrc = 6;

  /**
   * The order must match the index constants and the R$attr values one-to-one.
   */
  public static final int[] LoadingLayout = new int[] {
    0x7f03019f, 0x7f0301a0, 0x7f0301d5, 0x7f0301d6, 0x7f030248, 0x7f0302d6,
    0x7f0302d7
  };

  private R$styleable() {}
}
