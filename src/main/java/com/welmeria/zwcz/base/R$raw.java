package com.welmeria.zwcz.base;

/**
 * Raw resource IDs. The value is inlined into callers at compile time.
 */
public final class R$raw {
  public static final int keep = 0x7f100000;

  /**
   * Private constructor: never instantiated.
   */
  private R$raw() {}
}
