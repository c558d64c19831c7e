/*
 * Bottom sheet with four add actions: credit, net debt, enterprise and private. Each one navigates
 * from the host activity to its route and then dismisses, and close only dismisses. Unlike
 * AddMoreDelegationDialog, it navigates by itself instead of handing the route to a callback.
 */
package com.welmeria.zwcz.ui.widget.dialog

import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import app.binding.DialogDelegationBinding
import util.navigate

class DelegationDialog : BaseBottomDialogFragment<DialogDelegationBinding>() {
    override fun DialogDelegationBinding.setupView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.tvCredit.setOnClickListener {
            navigate(requireActivity(), "router_add_credit")
            dismiss()
        }
        binding.tvDebt.setOnClickListener {
            navigate(requireActivity(), "router_add_net_debt")
            dismiss()
        }
        binding.tvEnterprise.setOnClickListener {
            navigate(requireActivity(), "router_add_enterprise")
            dismiss()
        }
        binding.tvPerson.setOnClickListener {
            navigate(requireActivity(), "router_add_private")
            dismiss()
        }
    }
}
