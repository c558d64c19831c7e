package com.welmeria.zwcz.feature;

/**
 * Layout ids with type byte 0x0b. Entries skip values, such as 0x0027 to 0x0029 and 0x002d to
 * 0x0030. Reference the fields rather than computing neighbours from an entry number.
 */
@SuppressWarnings("all")
public final class R$layout {
  /**
   * Private so the holder is never instantiated.
   */
  private R$layout() {}

  public static final int activity_add_credit = 0x7f0b001c;

  public static final int activity_add_debt = 0x7f0b001d;

  public static final int activity_add_enterprise = 0x7f0b001e;

  public static final int activity_add_private = 0x7f0b001f;

  public static final int activity_address_edit = 0x7f0b0020;

  public static final int activity_address_manager = 0x7f0b0021;

  public static final int activity_browser = 0x7f0b0022;

  public static final int activity_debt_record = 0x7f0b0023;

  public static final int activity_debt_record_detail = 0x7f0b0024;

  public static final int activity_list = 0x7f0b0025;

  public static final int activity_login = 0x7f0b0026;

  public static final int activity_main = 0x7f0b0027;

  public static final int activity_welcome = 0x7f0b0029;

  public static final int add_credit_view = 0x7f0b002a;

  public static final int add_debt_view = 0x7f0b002b;

  public static final int add_enterprise_view = 0x7f0b002c;

  public static final int add_private_view = 0x7f0b002d;

  public static final int bottom_navigator = 0x7f0b0030;

  public static final int dialog_add_more_delegation = 0x7f0b0041;

  public static final int dialog_delegation = 0x7f0b0042;

  public static final int dialog_delete_debt = 0x7f0b0043;

  public static final int dialog_logoff = 0x7f0b004b;

  public static final int dialog_phone_num = 0x7f0b004c;

  public static final int dialog_privacy = 0x7f0b004d;

  public static final int dialog_require_info = 0x7f0b004e;

  public static final int dialog_select_list = 0x7f0b004f;

  public static final int dialog_submit_success = 0x7f0b0050;

  public static final int edit_view = 0x7f0b0051;

  /**
   * A layout id 0x7f0b0052. Passing it where a view id such as R$id.debt_detail is expected
   * resolves nothing.
   */
  public static final int fragment_debt_detail = 0x7f0b0052;

  public static final int fragment_debt_record_list = 0x7f0b0053;

  public static final int fragment_home = 0x7f0b0054;

  public static final int fragment_login = 0x7f0b0055;

  public static final int fragment_my = 0x7f0b0056;

  public static final int fragment_onekey_login = 0x7f0b0057;

  public static final int item_add_img = 0x7f0b0058;

  public static final int item_added_debts = 0x7f0b0059;

  public static final int item_address = 0x7f0b005a;

  public static final int item_bank = 0x7f0b005b;

  public static final int item_coop = 0x7f0b005c;

  public static final int item_debt_record = 0x7f0b005d;

  public static final int item_dialog_list = 0x7f0b005e;

  public static final int item_online_debt = 0x7f0b005f;

  public static final int item_sample = 0x7f0b0060;

  public static final int layout_view_banner = 0x7f0b0062;
}
