/*
 * Bottom sheet with two add actions. Tapping either one passes its route string to the caller's
 * onSelectNav and then closes the sheet, while close only dismisses. The default callback does
 * nothing, so the sheet can be shown without one.
 */
package com.welmeria.zwcz.ui.widget.dialog

import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import app.binding.DialogAddMoreDelegationBinding

class AddMoreDelegationDialog(
    private val onSelectNav: (String) -> Unit = {}
) : BaseBottomDialogFragment<DialogAddMoreDelegationBinding>() {
    override fun DialogAddMoreDelegationBinding.setupView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.tvCredit.setOnClickListener {
            onSelectNav("router_add_credit")
            dismiss()
        }
        binding.tvDebt.setOnClickListener {
            onSelectNav("router_add_net_debt")
            dismiss()
        }
    }
}
