/*
 * Bottom sheet for leaving the account. Cancel dismisses, remove-account dismisses and runs the
 * caller's confirmRemove, and log-off handles the sign-out itself.
 */
package com.welmeria.zwcz.ui.widget.dialog

import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.dallanex.base.utils.ActivityStack
import com.dallanex.base.utils.KvStore
import app.binding.DialogLogoffBinding
import util.navigate

class LogOffDialog (private val confirmRemove:()->Unit)  : BaseBottomDialogFragment<DialogLogoffBinding>() {
    override fun DialogLogoffBinding.setupView() {
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirmLogoff.setOnClickListener {
            // Dismisses, writes null to the stored login account under its key, opens the login
            // route, then finishes the activities tracked by ActivityStack.
            dismiss()
            // 退出登录
            KvStore.putParcelable("login_account_data", null)
            navigate(requireActivity(), "router_login")
            ActivityStack.instance.finishAll()
        }
        binding.confirmRemoveAccount.setOnClickListener {
            dismiss()
            confirmRemove()
        }
    }
}
