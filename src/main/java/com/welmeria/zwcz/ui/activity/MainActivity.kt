/*
 * Hosts the main tabs. A two-page ViewPager2 changes pages only through the bottom home and my
 * tabs. A page-change callback keeps each tab's selected state in step with the current page. The
 * center icon opens a delegation dialog, and setup also registers the app through
 * AppInitViewModel.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.MainActivityBinding
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.debt.ui.adapter.TabPagerAdapter
import com.renlevo.ui.viewmodel.AppInitViewModel
import com.welmeria.zwcz.ui.widget.dialog.DelegationDialog

class MainActivity : ViewBindingActivity<MainActivityBinding>() {
    private val viewModel by viewModels<AppInitViewModel>()
    override fun isStatusBarEnabled(): Boolean = true
    override fun isEventBusEnabled(): Boolean = false
    override fun MainActivityBinding.initBinding() {
        // 默认选中第一个Tab
        includeBottom.llHome.isSelected = true
        setupViewPager(this)
        // 1. 点击 Tab 时，切换 ViewPager
        includeBottom.centerIcon.setOnClickListener {
            onCenterIconClick(it)
        }
        includeBottom.llHome.setOnClickListener {
            onHomeTabClick(this, it)
        }
        includeBottom.llMy.setOnClickListener {
            onMyTabClick(this, it)
        }
        viewModel.registerApp()
    }

    private fun setupViewPager(binding: MainActivityBinding) {
        val pagerAdapter = TabPagerAdapter(this)
        binding.vp2.adapter = pagerAdapter
        binding.vp2.offscreenPageLimit = 1
        // Swiping is off, so tab taps are the only way to change pages.
        binding.vp2.isUserInputEnabled = false
        // 2. 监听 ViewPager 的滑动事件，同步 Tab 选中状态
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 selects home and page 1 selects my, so exactly one tab is highlighted for
                // either page.
                binding.includeBottom.llHome.isSelected = position == 0
                binding.includeBottom.llMy.isSelected = position == 1
            }
        })
    }

    private fun onMyTabClick(binding: MainActivityBinding, view: View) {
        // Passing false jumps to the page without a scroll animation, and the page callback then
        // updates both tab states.
        binding.vp2.setCurrentItem(1, false)
    }

    private fun onHomeTabClick(binding: MainActivityBinding, view: View) {
        binding.vp2.setCurrentItem(0, false)
    }

    private fun onCenterIconClick(view: View) {
        showDelegationDialog()
    }

    fun showDelegationDialog() {
        // The tag identifies this dialog inside the fragment manager.
        DelegationDialog().show(supportFragmentManager, "DelegationDialog")
    }
}
