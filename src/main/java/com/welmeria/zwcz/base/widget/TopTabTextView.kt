/*
 * Makes a text view that always draws its top compound drawable as a 30dp square, whatever the
 * drawable's own size.
 */
package com.welmeria.zwcz.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import util.ScreenUtils

class TopTabTextView protected constructor(context: Context): AppCompatTextView(context) {
    /** 顶部图标固定为30dp大小 */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        // setBounds changes the drawable object itself, and replaces any intrinsic bounds that
        // setCompoundDrawablesWithIntrinsicBounds set before calling here.
        top?.setBounds(0, 0, ScreenUtils.dp2px(context, 30f),  ScreenUtils.dp2px(context, 30f))
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
