/*
 * Shows a home screen filled from HomeViewModel's result state. setupView wires the click
 * handlers, starts observing the state, then calls loadHomePage. Each SUCCESS passes its
 * HomePageData to updateHomePage, which builds the banner, partner and case adapters. The two
 * "more" buttons re-read the latest state value on each tap, so they do nothing until a success
 * has arrived. Banner playback follows the fragment's resume and pause.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.viewModels
import app.binding.FragmentHomeBinding
import com.renlevo.ui.viewmodel.HomeViewModel
import com.renlevo.ui.viewmodel.SettingsViewModel
import com.welmeria.debt.ui.adapter.BannerImageAdapter
import com.welmeria.debt.ui.adapter.CaseAdapter
import com.welmeria.debt.ui.adapter.PartnerAdapter
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.model.HomePageData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.activity.MainActivity
import phone.PhoneCaller
import util.Router
import util.ScreenUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val homeViewModel by viewModels<HomeViewModel>()
    private val settingsViewModel by viewModels<SettingsViewModel>()

    /**
     * The banner stops while the fragment is not in the foreground and starts again in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.viewBanner.stop()
    }

    override fun onResume() {
        super.onResume()
        binding.viewBanner.start()
    }

    override fun FragmentHomeBinding.setupView() {
        // 电话
        viewPhone.setOnClickListener {
            // The phone number is fetched on every tap, and the call is placed only inside the
            // callback.
            settingsViewModel.fetchContactPhone { phone ->
                PhoneCaller.call(this@HomeFragment, phone)
            }
        }
        viewOnlinePlan.setOnClickListener {
            (requireActivity() as MainActivity).showDelegationDialog()
        }
        viewEnterPrise.setOnClickListener {
            Router.navigate(requireActivity(), "router_add_enterprise")
        }
        viewCredit.setOnClickListener {
            Router.navigate(requireActivity(), "router_add_credit")
        }
        viewDebt.setOnClickListener {
            Router.navigate(requireActivity(), "router_add_net_debt")
        }

        buttonCoopMore.setOnClickListener {
            // If the current state is not SUCCESS, this yields null and the tap is ignored. The
            // payload is cast to HomePageData without a check.
            val data = homeViewModel.resultState.value
                .let { (it as? ResultStateData.SUCCESS<*>)?.let { success -> success.data as HomePageData } }
                .let { it?.more }

            // A missing or empty link also ends the handler, so the !! on the next line never sees
            // null.
            if (data == null || data.partner.isNullOrEmpty()) return@setOnClickListener
            Router.navigate(requireActivity(), data.partner!!)
        }

        buttonSamplesMore.setOnClickListener {
            val data = homeViewModel.resultState.value
                .let { (it as? ResultStateData.SUCCESS<*>)?.let { success -> success.data as HomePageData } }
                .let { it?.more }

            if (data == null || data.case.isNullOrEmpty()) return@setOnClickListener
            Router.navigate(requireActivity(), data.case!!)
        }

        // The observer is bound to viewLifecycleOwner, so it detaches when the view is destroyed.
        homeViewModel.resultState.let { state ->
            state.observe(viewLifecycleOwner) { data ->
                when (data) {
                    is ResultStateData.STARTING -> {
                        loadingLayout.resetLoading()
                    }
                    is ResultStateData.ERROR -> {
                        // Error and success both pass the same state, 3, to the loading layout.
                        loadingLayout.setLoadState(3)
                        ScreenUtils.showError(requireActivity(), data.exception)
                    }
                    is ResultStateData.SUCCESS<*> -> {
                        loadingLayout.setLoadState(3)
                        updateHomePage(data.data as HomePageData)
                    }
                    else -> {}
                }
            }
        }

        // The load is requested only after the observer is attached.
        homeViewModel.loadHomePage()
    }

    private fun updateHomePage(data: HomePageData) {
        binding.run {
            // A null section leaves that view's existing adapter in place.
            data.banner?.let {
                viewBanner.setAdapter(BannerImageAdapter(it))
            }
            data.partner?.let {
                rvCoops.adapter = PartnerAdapter().apply {
                    submitList(it)
                }
            }

            data.case?.let {
                rvSamples.adapter = CaseAdapter { item ->
                    Router.navigate(requireActivity(), item.detail_url ?: "")
                }.apply {
                    // 只显示4个
                    submitList(if (it.size > 4) it.subList(0, 4) else it)
                }
            }

        }
    }
}
