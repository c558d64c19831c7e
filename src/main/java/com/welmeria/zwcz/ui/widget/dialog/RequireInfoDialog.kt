/*
 * Plain dialog with one confirm button that only dismisses it and reports nothing back to the
 * caller.
 */
package com.welmeria.zwcz.ui.widget.dialog

import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import app.binding.RequireInfoDialogBinding

class RequireInfoDialog() : BaseDialogFragment<RequireInfoDialogBinding>() {
    override fun RequireInfoDialogBinding.setupView() {
        binding.confirm.setOnClickListener { dismiss() }
    }

}
