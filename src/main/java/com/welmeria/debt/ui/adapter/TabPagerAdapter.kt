/*
 * Supplies ViewPager2 pages from a map of positions to fragment factories, whose size is the page
 * count. Each createFragment call builds a new fragment.
 */
package com.welmeria.debt.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmeria.zwcz.ui.fragment.HomeFragment
import com.welmeria.zwcz.ui.fragment.MyFragment

/**
 * Description:ViewPager2+Fragment组成主页
 *
 */
open class TabPagerAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    open val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { HomeFragment() }, // 按需创建 Fragment
        1 to { MyFragment() }

    )

    override fun getItemCount() = fragmentFactories.size

    /**
     * Keys must run from 0 to size - 1, because a position with no factory throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) =
        fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()

    companion object {
    }
}
