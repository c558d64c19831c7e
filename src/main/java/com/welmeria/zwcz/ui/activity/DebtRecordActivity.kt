/*
 * Shows debt records in a two-page pager that only the radio group switches, because swiping is
 * turned off.
 */
package com.welmeria.zwcz.ui.activity

import android.widget.RadioGroup
import app.binding.ActivityDebtRecordBinding
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.debt.ui.adapter.DebtPagerAdapter

class DebtRecordActivity : ViewBindingActivity<ActivityDebtRecordBinding>() {
    override fun ActivityDebtRecordBinding.initBinding() {
        rvTab.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onTabChecked(
                this,
                group,
                checkedId
            )
        })
        val pagerAdapter = DebtPagerAdapter(this@DebtRecordActivity)
        debtListPager.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive, so with two pages both stay
        // created while switching.
        debtListPager.offscreenPageLimit = 1
        debtListPager.isUserInputEnabled = false
    }

    private fun onTabChecked(binding: ActivityDebtRecordBinding, group: RadioGroup, checkedId: Int) {
        // Only the debtOrgan button maps to page 0. Every other checked button maps to page 1, and
        // so does no selection, where the id is -1.
        val position =
            if (group.checkedRadioButtonId == this.binding.debtOrgan.id) 0 else 1
        binding.debtListPager.setCurrentItem(position)
    }
}
