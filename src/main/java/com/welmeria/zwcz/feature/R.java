package com.welmeria.zwcz.feature;

/**
 * Resource ids of this package, pinned in res/values/public.xml.
 */
public final class R {
  private R() {}

  /**
   * Attribute ids. Each splits as 0xPPTTEEEE, so 0x7f0300bc is package 0x7f, type 0x03, entry
   * 0x00bc.
   */
  @SuppressWarnings("all")
  public static final class attr {
    /**
     * Private so the holder is never instantiated.
     */
    private attr() {}

    public static final int checkCancelText = 0x7f0300bc;

    public static final int checkOKText = 0x7f0300c0;

    public static final int formType = 0x7f030210;

    public static final int hintText = 0x7f030226;

    public static final int inputType = 0x7f030246;

    public static final int isCanEdit = 0x7f030249;

    public static final int showStar = 0x7f0303dd;

    public static final int title = 0x7f0304dd;
  }

  /**
   * Color ids use type byte 0x05; 0x7f050022 is entry 0x0022.
   */
  @SuppressWarnings("all")
  public static final class color {
    /**
     * Private so the holder is never instantiated.
     */
    private color() {}

    public static final int bottom_navigation_selector = 0x7f050022;

    public static final int debt_record_text_selector = 0x7f050033;

    public static final int dialog_list_bg_selector = 0x7f05005a;

    public static final int dialog_list_text_selector = 0x7f05005b;
  }

  /**
   * Dimension ids use type byte 0x06, for example entry 0x0051 in 0x7f060051.
   */
  @SuppressWarnings("all")
  public static final class dimen {
    /**
     * Private so the holder is never instantiated.
     */
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060051;

    public static final int activity_vertical_margin = 0x7f060052;

    public static final int design_bottom_navigation_active_text_size = 0x7f060063;

    public static final int design_bottom_navigation_margin = 0x7f06006a;

    public static final int design_bottom_navigation_text_size = 0x7f06006c;
  }

  /**
   * Drawable ids use type byte 0x07. Entries have gaps, such as 0x00df to 0x00e1.
   */
  @SuppressWarnings("all")
  public static final class drawable {
    /**
     * Private so the holder is never instantiated.
     */
    private drawable() {}

    public static final int bg_debt_success = 0x7f0700ad;

    public static final int ic_home = 0x7f0700df;

    public static final int ic_home_uncheck = 0x7f0700e1;

    public static final int ic_my = 0x7f0700ed;

    public static final int ic_my_uncheck = 0x7f0700ee;

    public static final int ic_placement_24dp = 0x7f0700f1;

    public static final int selector_home = 0x7f070147;

    public static final int selector_my = 0x7f070149;
  }

  /**
   * View and navigation-destination ids, all with type byte 0x08, so 0x7f0800c5 is entry 0x00c5.
   * Entries are not contiguous, for example 0x0004 then 0x004a. Use the fields and never work out
   * one id by adding an offset to another.
   */
  @SuppressWarnings("all")
  public static final class id {
    /**
     * Private so the holder is never instantiated.
     */
    private id() {}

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

  /**
   * Layout ids with type byte 0x0b. Entries skip values, such as 0x0027 to 0x0029 and 0x002d to
   * 0x0030. Reference the fields rather than computing neighbours from an entry number.
   */
  @SuppressWarnings("all")
  public static final class layout {
    /**
     * Private so the holder is never instantiated.
     */
    private layout() {}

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

  /**
   * Navigation graph ids, type byte 0x0e, with entries 0x0000 and 0x0001.
   */
  @SuppressWarnings("all")
  public static final class navigation {
    /**
     * Private so the holder is never instantiated.
     */
    private navigation() {}

    public static final int debt_list_navigation = 0x7f0e0000;

    public static final int login_navigation = 0x7f0e0001;
  }

  /**
   * Attribute sets for the FormEditView custom view, used when reading its styled attributes.
   */
  @SuppressWarnings("all")
  public static final class styleable {
    /**
     * Private so the holder is never instantiated.
     */
    private styleable() {}

    /**
     * Holds the R$attr values from checkCancelText to title, in ascending order, as styled-attribute
     * lookup expects. Each index constant below is a position in this array, and the two must change
     * together.
     */
    public static final int[] FormEditView = { 0x7f0300bc, 0x7f0300c0, 0x7f030210, 0x7f030226, 0x7f030246, 0x7f030249, 0x7f0303dd, 0x7f0304dd };

    /**
     * Index 0 selects 0x7f0300bc, which is R$attr.checkCancelText.
     */
    public static final int FormEditView_checkCancelText = 0;

    public static final int FormEditView_checkOKText = 1;

    public static final int FormEditView_formType = 2;

    public static final int FormEditView_hintText = 3;

    public static final int FormEditView_inputType = 4;

    public static final int FormEditView_isCanEdit = 5;

    public static final int FormEditView_showStar = 6;

    /**
     * Index 7 selects 0x7f0304dd, which is R$attr.title, the last of the eight entries.
     */
    public static final int FormEditView_title = 7;
  }

}
