/*
 * Drives a form for adding an enterprise debt: the platform and repayment-day fields open
 * selection helpers, and the confirm button validates the form, copies its text into the view
 * model's debtInfo, then submits it through summarizeDebtInfo inside loadData.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import app.binding.ActivityAddEnterpriseBinding
import com.welmeria.form.ui.widget.ClickViewListener

class AddEnterPriseActivity : DebtFormActivity<ActivityAddEnterpriseBinding>() {

    override fun ActivityAddEnterpriseBinding.initBinding() {
        binding.includeAdd.platform.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                loadOrganizations(2, binding.includeAdd.platform)
            }
        }
        binding.includeAdd.repaymentDay.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                showRepaymentDayPicker(binding.includeAdd.repaymentDay)
            }
        }
        binding.confirm.setOnClickListener { view ->
            binding.onConfirmClick(view)
        }
    }

    private fun ActivityAddEnterpriseBinding.onConfirmClick(view: View) {
        submitForm()
    }

    private fun ActivityAddEnterpriseBinding.submitForm() {
        // Only views under includeAdd.root are checked; on failure a dialog appears and debtInfo
        // is left untouched.
        val checkPassed = isFormValid(includeAdd.root)
        if (!checkPassed) {
            showRequireInfoDialog()
            return
        }
        fillDebtInfo()
        // fillDebtInfo must run first so summarizeDebtInfo sees the current field text.
        loadData { viewModel.summarizeDebtInfo(viewModel.debtInfo) }
    }

    private fun ActivityAddEnterpriseBinding.fillDebtInfo() {
        // Screenshot paths are joined before the text fields overwrite name, amount and phone.
        viewModel.joinScreenshotPaths()
        viewModel.debtInfo.apply {
            name = includeAdd.name.textContent
            amount = includeAdd.amount.textContent
            phone = includeAdd.phone.textContent
        }
    }

}
