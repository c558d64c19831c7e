package com.welmeria.zwcz.feature;

/**
 * View and navigation-destination ids, all with type byte 0x08, so 0x7f0800c5 is entry 0x00c5.
 * Entries are not contiguous, for example 0x0004 then 0x004a. Use the fields and never work out
 * one id by adding an offset to another.
 */
@SuppressWarnings("all")
public final class R$id {
  /**
   * Private so the holder is never instantiated.
   */
  private R$id() {}

  /**
   * Differs from defaultAddress only by case, and the two are separate ids (0x7f080004 versus
   * 0x7f0800cf). Swapping them compiles but finds a different view or none.
   */
  public static final int DefaultAddress = 0x7f080004;

  public static final int action_to_detail = 0x7f08004a;

  public static final int addMore = 0x7f08004e;

  public static final int add_address = 0x7f08004f;

  public static final int add_pics = 0x7f080050;

  public static final int addnew = 0x7f080051;

  public static final int address = 0x7f080052;

  public static final int amount = 0x7f080058;

  public static final int banner_item_view = 0x7f080078;

  public static final int borrowing_date = 0x7f080080;

  public static final int bottom = 0x7f080081;

  public static final int buttonCoopMore = 0x7f080087;

  public static final int buttonSamplesMore = 0x7f080089;

  public static final int button_login = 0x7f08008a;

  public static final int cancel = 0x7f08008d;

  public static final int category = 0x7f080090;

  public static final int cb_privacy = 0x7f080091;

  public static final int centerIcon = 0x7f080094;

  public static final int clCoop = 0x7f08009f;

  public static final int clSamples = 0x7f0800a0;

  public static final int cl_header = 0x7f0800a1;

  public static final int cl_my = 0x7f0800a2;

  public static final int cl_privacy = 0x7f0800a3;

  public static final int close = 0x7f0800a8;

  public static final int collection = 0x7f0800ab;

  public static final int confirm = 0x7f0800ad;

  public static final int confirm_logoff = 0x7f0800af;

  public static final int confirm_remove_account = 0x7f0800b0;

  public static final int container = 0x7f0800b2;

  public static final int content = 0x7f0800b3;

  public static final int cover = 0x7f0800ba;

  public static final int create_time = 0x7f0800bc;

  public static final int deadline = 0x7f0800c4;

  public static final int debtListPager = 0x7f0800c5;

  public static final int debt_batch_list = 0x7f0800c6;

  public static final int debt_detail = 0x7f0800c7;

  public static final int debt_detail_navigation = 0x7f0800c8;

  public static final int debt_no = 0x7f0800c9;

  public static final int debt_organ = 0x7f0800ca;

  public static final int debt_people = 0x7f0800cb;

  /**
   * Not the same id as DefaultAddress, despite the matching spelling apart from case.
   */
  public static final int defaultAddress = 0x7f0800cf;

  public static final int delete = 0x7f0800d1;

  public static final int downSelector = 0x7f0800e4;

  public static final int dustbin = 0x7f0800ee;

  public static final int edit = 0x7f0800f3;

  public static final int et_code = 0x7f0800fb;

  public static final int et_phone = 0x7f0800fc;

  public static final int get_amount = 0x7f080111;

  public static final int hint = 0x7f08011d;

  public static final int hint1 = 0x7f08011e;

  public static final int hint2 = 0x7f08011f;

  public static final int image = 0x7f08012e;

  public static final int include_add = 0x7f080130;

  public static final int include_bottom = 0x7f080131;

  public static final int inputAddress = 0x7f080135;

  public static final int inputName = 0x7f080136;

  public static final int inputPhone = 0x7f080137;

  public static final int inputProvinces = 0x7f080138;

  public static final int is_overdue = 0x7f08013b;

  public static final int is_repaid = 0x7f08013c;

  public static final int iv_close = 0x7f08013f;

  public static final int iv_delete = 0x7f080140;

  public static final int iv_down_arrow = 0x7f080141;

  public static final int iv_header = 0x7f080142;

  public static final int iv_home = 0x7f080143;

  public static final int iv_img = 0x7f080144;

  public static final int iv_logo = 0x7f080146;

  public static final int iv_my = 0x7f080147;

  public static final int lawyer = 0x7f08014b;

  public static final int leave_amount = 0x7f08014d;

  public static final int line = 0x7f080151;

  public static final int line_code = 0x7f080154;

  public static final int line_phone = 0x7f080155;

  public static final int list = 0x7f080157;

  public static final int ll_home = 0x7f08015a;

  public static final int ll_my = 0x7f08015b;

  public static final int logo = 0x7f08015e;

  public static final int logoff = 0x7f08015f;

  /**
   * This is an id of type 0x08, not a navigation graph. The graphs live in R$navigation with type
   * byte 0x0e.
   */
  public static final int mobile_navigation = 0x7f08017e;

  public static final int myInfo = 0x7f08019f;

  public static final int name = 0x7f0801a0;

  /**
   * Each host fragment id is separate. Looking up the detail host from the login screen will not
   * find the login host.
   */
  public static final int nav_host_fragment_activity_debt_detail = 0x7f0801a2;

  public static final int nav_host_fragment_activity_login = 0x7f0801a3;

  public static final int navigation_login = 0x7f0801ac;

  public static final int next1 = 0x7f0801b0;

  public static final int next2 = 0x7f0801b1;

  public static final int next3 = 0x7f0801b2;

  public static final int normal = 0x7f0801b6;

  public static final int num = 0x7f0801bb;

  public static final int one_key_login = 0x7f0801c3;

  public static final int other_cate = 0x7f0801c4;

  public static final int other_position = 0x7f0801c5;

  public static final int overdue_date = 0x7f0801c8;

  public static final int phone = 0x7f0801d5;

  public static final int platform = 0x7f0801d7;

  public static final int platform_text = 0x7f0801d8;

  public static final int position = 0x7f0801de;

  public static final int prosecute = 0x7f0801e3;

  public static final int qr = 0x7f0801e4;

  public static final int radioGroup = 0x7f0801e6;

  public static final int rbNo = 0x7f0801e8;

  public static final int rbYes = 0x7f0801e9;

  public static final int refreshLayout = 0x7f0801eb;

  public static final int repaid_term = 0x7f0801ec;

  public static final int repayment = 0x7f0801ed;

  public static final int repayment_day = 0x7f0801ee;

  public static final int root = 0x7f0801f4;

  public static final int rvCoops = 0x7f0801f8;

  public static final int rvDebt = 0x7f0801f9;

  public static final int rvSamples = 0x7f0801fa;

  public static final int rv_list = 0x7f0801fb;

  public static final int rv_select = 0x7f0801fc;

  public static final int rv_tab = 0x7f0801fd;

  public static final int save_address = 0x7f0801fe;

  public static final int scroll = 0x7f080204;

  public static final int see_detail = 0x7f080221;

  public static final int shadeIcon = 0x7f080225;

  public static final int slogan = 0x7f080232;

  public static final int star = 0x7f08024a;

  public static final int theirInfo = 0x7f08028b;

  /**
   * Shares its name with R$attr.title (0x7f0304dd), but this view id 0x7f08028d has a different
   * type byte. Passing one where the other is expected points at the wrong resource.
   */
  public static final int title = 0x7f08028d;

  public static final int title_duration = 0x7f08028f;

  public static final int tv1 = 0x7f08029d;

  public static final int tv2 = 0x7f08029e;

  public static final int tv3 = 0x7f08029f;

  public static final int tv4 = 0x7f0802a0;

  public static final int tvCenter = 0x7f0802a1;

  public static final int tvContract = 0x7f0802a2;

  public static final int tvCoop = 0x7f0802a3;

  public static final int tvCredit = 0x7f0802a4;

  public static final int tvDebt = 0x7f0802a5;

  public static final int tvEnterprise = 0x7f0802a6;

  public static final int tvPerson = 0x7f0802a7;

  public static final int tvPrivacy = 0x7f0802a8;

  public static final int tvSamples = 0x7f0802a9;

  public static final int tv_about_us = 0x7f0802aa;

  public static final int tv_address_manager = 0x7f0802ab;

  public static final int tv_cancel = 0x7f0802ac;

  public static final int tv_code = 0x7f0802ad;

  public static final int tv_confirm = 0x7f0802ae;

  public static final int tv_contact_us = 0x7f0802af;

  public static final int tv_content = 0x7f0802b0;

  public static final int tv_coop = 0x7f0802b1;

  public static final int tv_debt_plan = 0x7f0802b2;

  public static final int tv_debt_record = 0x7f0802b3;

  public static final int tv_get_code = 0x7f0802b4;

  public static final int tv_home = 0x7f0802b5;

  public static final int tv_my = 0x7f0802b7;

  public static final int tv_pay_online = 0x7f0802b8;

  public static final int tv_phone = 0x7f0802b9;

  public static final int tv_privacy = 0x7f0802ba;

  public static final int tv_status = 0x7f0802bb;

  public static final int tv_title = 0x7f0802bc;

  public static final int tv_welcome = 0x7f0802bd;

  public static final int viewBanner = 0x7f0802c5;

  public static final int viewCredit = 0x7f0802c6;

  public static final int viewDebt = 0x7f0802c7;

  public static final int viewEnterPrise = 0x7f0802c8;

  public static final int viewOnlinePlan = 0x7f0802c9;

  public static final int viewPhone = 0x7f0802ca;

  public static final int vp2 = 0x7f0802d3;

  public static final int web_view = 0x7f0802d4;
}
