/*
 * A single callback that receives the view behind a click or a selection change.
 */
package com.welmeria.form.ui.widget

import android.view.View

interface ClickViewListener {
    fun onClick(v: View)
}
