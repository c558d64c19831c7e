package com.welmeria.zwcz.base;

/**
 * Resource ids of this package, pinned in res/values/public.xml.
 */
public final class R {
  private R() {}

  /**
   * Animation resource IDs. Values are compile-time constants, so callers inline them.
   */
  public static final class anim {
    public static final int push_bottom_in = 0x7f010031;

    public static final int push_bottom_out = 0x7f010032;

    /**
     * Private constructor: this class only holds constants.
     */
    private anim() {}
  }

  /**
   * Attribute IDs. R$styleable.LoadingLayout lists these same values in the same order.
   */
  public static final class attr {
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
    private attr() {}
  }

  /**
   * Color IDs. Static final ints are inlined, so callers compiled earlier keep old values.
   */
  public static final class color {
    public static final int black = 0x7f050021;

    public static final int colorPrimary = 0x7f05002f;

    public static final int colorPrimaryDark = 0x7f050030;

    public static final int color_0E4793 = 0x7f050031;

    public static final int color_343434 = 0x7f050032;

    public static final int transparent = 0x7f050287;

    public static final int white = 0x7f050288;

    /**
     * Private constructor: constants only.
     */
    private color() {}
  }

  /**
   * Drawable IDs. Each is a static final int, so any class compiled against it inlines the number.
   * If a value here changes, the callers must be rebuilt too, or they will look up the old ID. IDs
   * rise in declaration order but are not contiguous. For example, bg_circle_4dp is 0x7f0700ac and
   * the next entry, bg_dialog, is 0x7f0700ae. Code must not derive one ID from another by adding an
   * offset. Look each one up by its own field instead.
   */
  public static final class drawable {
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
    private drawable() {}
  }

  /**
   * View IDs. Names like cancel and confirm also appear in R$string with different values.
   */
  public static final class id {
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
    private id() {}
  }

  /**
   * Layout IDs. Values are inlined into callers at compile time.
   */
  public static final class layout {
    public static final int layout_default_toolbar = 0x7f0b0061;

    public static final int view_dialog = 0x7f0b00a2;

    public static final int view_loading = 0x7f0b00a3;

    /**
     * Private constructor: never instantiated.
     */
    private layout() {}
  }

  /**
   * Mipmap IDs are not contiguous. bg_welcome is 0x7f0d0005 and ic_arrow_front is 0x7f0d0007.
   * ic_step1 to ic_step4 run 0x7f0d0014 to 0x7f0d0017, but each should still be referenced by name.
   */
  public static final class mipmap {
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
    private mipmap() {}
  }

  /**
   * Raw resource IDs. The value is inlined into callers at compile time.
   */
  public static final class raw {
    public static final int keep = 0x7f100000;

    /**
     * Private constructor: never instantiated.
     */
    private raw() {}
  }

  /**
   * String IDs. cancel and confirm differ from the R$id fields of the same names.
   */
  public static final class string {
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
    private string() {}
  }

  /**
   * Style IDs. Values are inlined into any class compiled against them.
   */
  public static final class style {
    public static final int AppBottomSheetDialogTheme = 0x7f120009;

    public static final int AppModalStyle = 0x7f12000a;

    public static final int Theme_zwcz = 0x7f12026a;

    public static final int WheelDefault = 0x7f1202da;

    public static final int bottomShow = 0x7f120454;

    public static final int checkbox_style = 0x7f120455;

    public static final int text_style_black_normal = 0x7f120456;

    /**
     * Private constructor: never instantiated.
     */
    private style() {}
  }

  /**
   * Each index names a position in LoadingLayout.
   */
  public static final class styleable {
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

    private styleable() {}
  }

}
