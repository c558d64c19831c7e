/*
 * Shows a paged, pull-to-refresh list of addresses where each row can be set as default, edited or
 * deleted. Row clicks reach the adapter callback, which calls the view model and, on success,
 * resets currentPage to 1 and reloads. loadAddresses is the single loader: it reads currentPage,
 * replaces the list for page 1 or appends later pages, then copies back the page number the server
 * returned. The refresh and load-more listeners only change currentPage before calling it, so
 * currentPage must be set before each load.
 */
package com.welmeria.zwcz.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ActivityAddressManagerBinding
import com.renlevo.ui.viewmodel.SettingsViewModel
import com.welmeria.debt.ui.adapter.AddressAdapter
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.feature.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import util.Router
import util.ScreenUtils

class AddressManagerActivity : ViewBindingActivity<ActivityAddressManagerBinding>() {
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * One-based page that was last requested or confirmed. Every loader call shares it, so a click
     * that resets it also changes the next load-more.
     */
    private var currentPage = 1
    private val adapter: AddressAdapter by lazy {
        // The callback gets the clicked view, the row's address and its position. The view id
        // picks the action, and any other id is ignored.
        AddressAdapter { view, data, position ->
            when (view.id) {
                R.id.defaultAddress -> {
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // Errors become a toast built from the throwable's message, which
                            // reads as the text "null" when there is no message.
                            viewModel.setDefaultAddress(data.id).flowOn(Dispatchers.IO)
                                .onStart { ResultStateData.STARTING }
                                .catch { e ->
                                    ResultStateData.ERROR(e.message.toString()).apply {
                                        ScreenUtils.showToast(this@AddressManagerActivity, exception)
                                    }
                                }.collect { data ->
                                    ResultStateData.SUCCESS(data).apply {
                                        ScreenUtils.showToast(this@AddressManagerActivity, "设置成功")
                                        // The list is reloaded from page 1 instead of patched in
                                        // place, so the rows reflect the new default.
                                        currentPage = 1
                                        loadAddresses()
                                    }
                                }
                        }
                    }
                }

                R.id.edit -> {
                    val bundle = bundleOf()
                    bundle.putParcelable("bundle_address_data", data)
                    // Request code 24 is what onActivityResult matches when this screen returns.
                    // The row's address travels as a Parcelable under this key.
                    Router.navigate(this@AddressManagerActivity, "router_address_edit", bundle, 24)
                }

                R.id.delete -> {
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            viewModel.removeAddress(data.id).flowOn(Dispatchers.IO)
                                .onStart { ResultStateData.STARTING }
                                .catch { e ->
                                    ResultStateData.ERROR(e.message.toString()).apply {
                                        ScreenUtils.showToast(this@AddressManagerActivity, exception)
                                    }
                                }.collect { data ->
                                    ResultStateData.SUCCESS(data).apply {
                                        ScreenUtils.showToast(this@AddressManagerActivity, "删除成功")
                                        // After a delete, loading restarts at page 1 so removed
                                        // rows drop out of the list.
                                        currentPage = 1
                                        loadAddresses()
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    private fun refreshList() {
        binding.refreshLayout.autoRefresh()
    }

    private fun loadAddresses() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAddressPage(currentPage).flowOn(Dispatchers.IO)
                    .onStart { ResultStateData.STARTING }
                    .catch { e ->
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        ResultStateData.ERROR(e.message.toString()).apply {
                            ScreenUtils.showToast(this@AddressManagerActivity, exception)
                        }
                    }.collect { result ->
                        ResultStateData.SUCCESS(result).apply {
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            // Page 1 replaces the whole list.
                            if (currentPage == 1) {
                                (binding.rvList.adapter as AddressAdapter).submitList(data.data)
                            } else {
                                // A later page is appended only when the response matches the page
                                // that was asked for. For example, load-more raises currentPage
                                // from 1 to 2, and a response with current_page 2 adds its rows,
                                // while any other page number adds nothing.
                                if (data.current_page == currentPage) {
                                    // The current rows are copied into a new list before
                                    // appending. A null data list appends nothing, and the
                                    // existing rows are resubmitted.
                                    val addresses = (binding.rvList.adapter as AddressAdapter).currentList.toMutableList()
                                    data.data?.let { addresses.addAll(it) }
                                    (binding.rvList.adapter as AddressAdapter).submitList(addresses)
                                }
                            }
                            // Taking the server's page number keeps the next load-more in step
                            // with what was loaded. In the example above, a response for page 1
                            // sets currentPage back to 1.
                            currentPage = data.current_page
                        }
                    }
            }
        }
    }

    override fun ActivityAddressManagerBinding.initBinding() {
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            loadAddresses()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is raised before loading, so loadAddresses requests the next page.
            currentPage++
            loadAddresses()
        }
        rvList.adapter = adapter
        addAddress.setOnClickListener {
            Router.navigate(this@AddressManagerActivity, "router_address_edit", null, 24)
        }
        // Initial load of page 1 once the listeners and adapter are set.
        loadAddresses()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is refreshed only when the result code equals the request code, which is 24 for
        // both router calls here.
        if (requestCode == resultCode) {
            when (requestCode) {
                24 -> refreshList()
            }
        }
    }
}
