/*
 * Dialog shown after a debt submission. It loads the QR image from QrCodeData with Glide, shows
 * the contact phone, and on close finishes the host activity and opens the debt record route. The
 * data is passed through the fragment arguments and read lazily, so it is first used inside
 * setupView.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.view.WindowManager
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import com.welmeria.zwcz.base.model.QrCodeData
import app.binding.DebtSubmitSuccessBinding
import util.getScreenWidth
import util.navigate

class DebtSubmitSuccessDialog(qrCodeData: QrCodeData? = null) :
    BaseDialogFragment<DebtSubmitSuccessBinding>() {
    init {
        // Kept in the arguments, so a dialog that the system recreates shows the same code.
        qrCodeData?.let { arguments = bundleOf("bundle_qr_code" to it) }
    }

    /**
     * Throws if the dialog was created without data, because the arguments are then never set.
     */
    private val qrCodeData: QrCodeData by lazy { requireArguments().getParcelable("bundle_qr_code")!! }

    override fun DebtSubmitSuccessBinding.setupView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        Glide.with(requireActivity())
            .load(qrCodeData.img_path)
            .error(R.drawable.ic_qr_error)
            .into(binding.qr)
        phone.text = "法务经理电话：${qrCodeData.correspond_phone}"
        binding.close.setOnClickListener {
            dismiss()
            requireActivity().run {
                finish()
                navigate(this, "router_debt_record")
            }
        }
    }

    override fun adjustWindow() {
        dialog?.window?.apply {
            // Sets the window to full screen width with a transparent background, so only the
            // layout's own background is drawn.
            setLayout(requireContext().getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
