/*
 * Supplies ViewPager2 pages from a map of fragment factories keyed by position. The page count is
 * the map size, and each request builds a new fragment.
 */
package com.welmeria.debt.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmeria.zwcz.ui.fragment.DebtRecordListFragment

open class DebtPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Keys must run from 0 to size minus one, because a missing key throws.
     */
    open val pageFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { DebtRecordListFragment.newInstance(1) },
        1 to { DebtRecordListFragment.newInstance(4) }
    )

    override fun getItemCount() = pageFactories.size

    override fun createFragment(position: Int) = pageFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()

}
