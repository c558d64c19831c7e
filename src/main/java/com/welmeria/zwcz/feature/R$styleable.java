package com.welmeria.zwcz.feature;

/**
 * Attribute sets for the FormEditView custom view, used when reading its styled attributes.
 */
@SuppressWarnings("all")
public final class R$styleable {
  /**
   * Private so the holder is never instantiated.
   */
  private R$styleable() {}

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
