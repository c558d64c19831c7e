/*
 * Collects a private-debt form and saves it: the confirm button calls save, which checks the form,
 * copies each input into the shared viewModel.debtInfo, and then sends that same object through
 * updateDebtInfo inside loadData.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import app.binding.ActivityAddPrivateBinding

class AddPrivateActivity : DebtFormActivity<ActivityAddPrivateBinding>() {
    override fun ActivityAddPrivateBinding.initBinding() {
        confirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        save()
    }

    private fun save() {
        // An invalid form shows the required-info dialog and returns before any field is copied or
        // sent.
        if (!isFormValid(binding.includeAdd.content)) {
            showRequireInfoDialog()
            return
        }
        // Fields are copied first so that updateDebtInfo receives the values currently on screen,
        // not older ones.
        fillDebtInfo()
        loadData {
            viewModel.updateDebtInfo(viewModel.debtInfo)
        }
    }

    private fun fillDebtInfo() {
        viewModel.debtInfo.apply {
            name = binding.includeAdd.name.textContent
            position = binding.includeAdd.position.getCheckboxSelected()
            category = binding.includeAdd.category.getCheckboxSelected()
            platform_id_text = binding.includeAdd.platform.textContent
            other_position = binding.includeAdd.otherPosition.getCheckboxSelected()
            other_cate = binding.includeAdd.otherCate.getCheckboxSelected()
            amount = binding.includeAdd.amount.textContent
            is_overdue = binding.includeAdd.isOverdue.getCheckboxSelected()
        }
    }
}
