package com.welmeria.zwcz.base;

/**
 * Mipmap IDs are not contiguous. bg_welcome is 0x7f0d0005 and ic_arrow_front is 0x7f0d0007.
 * ic_step1 to ic_step4 run 0x7f0d0014 to 0x7f0d0017, but each should still be referenced by name.
 */
public final class R$mipmap {
  public static final int bg_home = 0x7f0d0000;

  public static final int bg_login = 0x7f0d0001;

  public static final int bg_my = 0x7f0d0002;

  public static final int bg_my_header = 0x7f0d0003;

  public static final int bg_privacy = 0x7f0d0004;

  public static final int bg_welcome = 0x7f0d0005;

  public static final int ic_arrow_front = 0x7f0d0007;

  public static final int ic_credit = 0x7f0d0008;

  public static final int ic_debt = 0x7f0d0009;

  public static final int ic_delegation = 0x7f0d000a;

  public static final int ic_enterprise = 0x7f0d000b;

  public static final int ic_hotline = 0x7f0d000c;

  public static final int ic_load_empty = 0x7f0d000e;

  public static final int ic_load_error = 0x7f0d000f;

  public static final int ic_load_loading = 0x7f0d0010;

  public static final int ic_online = 0x7f0d0011;

  public static final int ic_record_uncustom = 0x7f0d0012;

  public static final int ic_splash_logo = 0x7f0d0013;

  public static final int ic_step1 = 0x7f0d0014;

  public static final int ic_step2 = 0x7f0d0015;

  public static final int ic_step3 = 0x7f0d0016;

  public static final int ic_step4 = 0x7f0d0017;

  /**
   * Private constructor: constants only.
   */
  private R$mipmap() {}
}
