package com.welmeria.zwcz.base;

/**
 * Drawable IDs. Each is a static final int, so any class compiled against it inlines the number.
 * If a value here changes, the callers must be rebuilt too, or they will look up the old ID. IDs
 * rise in declaration order but are not contiguous. For example, bg_circle_4dp is 0x7f0700ac and
 * the next entry, bg_dialog, is 0x7f0700ae. Code must not derive one ID from another by adding an
 * offset. Look each one up by its own field instead.
 */
public final class R$drawable {
  public static final int bg_blue_radius_8dp = 0x7f0700a9;

  public static final int bg_blue_stroke_radius_4dp = 0x7f0700aa;

  public static final int bg_bottom_line = 0x7f0700ab;

  public static final int bg_circle_4dp = 0x7f0700ac;

  public static final int bg_dialog = 0x7f0700ae;

  public static final int bg_dialog_loading = 0x7f0700af;

  public static final int bg_dialog_transparent = 0x7f0700b0;

  public static final int bg_round_blue_20dp = 0x7f0700b1;

  public static final int bg_round_blue_right_bottom_8dp = 0x7f0700b2;

  public static final int bg_round_gray_20dp = 0x7f0700b3;

  public static final int bg_round_white_6dp = 0x7f0700b4;

  public static final int bg_round_white_left_bottom_8dp = 0x7f0700b5;

  public static final int bg_round_white_top_10dp = 0x7f0700b6;

  public static final int bg_round_white_top_8dp = 0x7f0700b7;

  public static final int bg_white_radius_8dp = 0x7f0700b8;

  public static final int ic_about_us = 0x7f0700c6;

  public static final int ic_add_img = 0x7f0700c7;

  public static final int ic_address_dustbin = 0x7f0700c8;

  public static final int ic_address_edit = 0x7f0700c9;

  public static final int ic_address_manager = 0x7f0700ca;

  public static final int ic_arrow_down = 0x7f0700cc;

  public static final int ic_arrow_right = 0x7f0700cd;

  /**
   * The checked and unchecked pairs, ic_checked/ic_uncheck and ic_chedked2/ic_uncheck2, sit in
   * separate fields. Use the field names exactly as spelled.
   */
  public static final int ic_checked = 0x7f0700ce;

  public static final int ic_chedked2 = 0x7f0700cf;

  public static final int ic_contact_us = 0x7f0700d2;

  public static final int ic_contract = 0x7f0700d3;

  public static final int ic_coop = 0x7f0700d4;

  public static final int ic_debt_plan = 0x7f0700d5;

  public static final int ic_debt_record = 0x7f0700d6;

  public static final int ic_default_header = 0x7f0700d7;

  public static final int ic_delegation_credit = 0x7f0700d8;

  public static final int ic_delegation_debt = 0x7f0700d9;

  public static final int ic_delegation_enterprise = 0x7f0700da;

  public static final int ic_delegation_person = 0x7f0700db;

  public static final int ic_delete_debt = 0x7f0700dc;

  public static final int ic_delete_img = 0x7f0700dd;

  public static final int ic_dustbin = 0x7f0700de;

  public static final int ic_home_next = 0x7f0700e0;

  public static final int ic_launcher_background = 0x7f0700e3;

  public static final int ic_logo = 0x7f0700e4;

  public static final int ic_logoff = 0x7f0700e5;

  public static final int ic_pay_online = 0x7f0700ef;

  public static final int ic_phone = 0x7f0700f0;

  public static final int ic_privacy = 0x7f0700f2;

  public static final int ic_qr_error = 0x7f0700f3;

  public static final int ic_require_info = 0x7f0700f4;

  public static final int ic_round_close = 0x7f0700f5;

  public static final int ic_toolbar_navigation_icon = 0x7f0700f7;

  public static final int ic_uncheck = 0x7f0700f8;

  public static final int ic_uncheck2 = 0x7f0700f9;

  public static final int loadingerror = 0x7f0700fa;

  public static final int loadph = 0x7f0700fb;

  /**
   * Selector IDs are separate constants. Using one does not pull in the icons it may reference.
   */
  public static final int selector_checkbox = 0x7f070143;

  public static final int selector_checkbox2 = 0x7f070144;

  public static final int selector_checkbox_for_select = 0x7f070145;

  public static final int selector_debt_record = 0x7f070146;

  public static final int selector_login_btn_bg = 0x7f070148;

  public static final int shape_circle_shadow = 0x7f07014a;

  public static final int shape_shadow_line = 0x7f07014b;

  /**
   * Private constructor: holds constants only and is never instantiated.
   */
  private R$drawable() {}
}
