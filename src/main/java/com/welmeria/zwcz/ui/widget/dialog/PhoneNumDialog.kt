/*
 * Bottom sheet that shows a phone number and sends all three of its buttons through dialPhone.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import app.binding.DialogPhoneNumBinding

class PhoneNumDialog(private val number:String) : BaseBottomDialogFragment<DialogPhoneNumBinding>() {
    override fun DialogPhoneNumBinding.setupView() {
        binding.num.setText(number)
        binding.tvCancel.setOnClickListener { dialPhone(it) }
        binding.tvConfirm.setOnClickListener { dialPhone(it) }
        binding.close.setOnClickListener { dialPhone(it) }
    }

    private fun dialPhone(view: View) {
        // Only confirm dials, using the number currently in num rather than the constructor value.
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Cancel and close only dismiss.
        if (view.id == binding.tvConfirm.id) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.num.text))
            startActivity(intent)
        }
        dismiss()
    }
}
