/*
 * Shows a paged list of debt records for one type and opens a record's detail screen when it is
 * tapped. newInstance stores the type in the arguments, and setupView reads it back, wires the
 * adapter and the pull-to-refresh layout, and starts the first load. Refresh and load-more both
 * move the shared page counter and then call loadData. The collector in loadData either replaces
 * the list or appends to it, and then sets page from the server's current_page.
 */
package com.welmeria.zwcz.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.debt.ui.adapter.DebtRecordListAdapter
import com.renlevo.ui.viewmodel.DebtInfoViewModel
import databinding.FragmentDebtRecordListBinding
import util.navigate
import util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DebtRecordListFragment : BaseFragment<FragmentDebtRecordListBinding>() {

    companion object {
        /**
         * The type is put under ARG_TYPE because setupView reads it back from the arguments under
         * that key.
         */
        fun newInstance(type: Int): DebtRecordListFragment {
            return DebtRecordListFragment().apply {
                arguments = bundleOf("ARG_TYPE" to type)
            }
        }
    }

    val viewModel: DebtInfoViewModel by viewModels()
    /**
     * Holds the page last requested or last confirmed by the server, so 1 means the list is
     * replaced rather than appended to.
     */
    var page: Int = 1
    var type: Int = 3
        private set

    override fun FragmentDebtRecordListBinding.setupView() {

        type = arguments?.get("ARG_TYPE") as Int
        // Type 4 picks one title and any other type picks the other.
        requireActivity().setTitle(if (type == 4) "机构债务列表" else "民间债务列表")
        binding.list.adapter = DebtRecordListAdapter { view, batch, position ->
            val bundle = Bundle()
            bundle.putString("bundle_debt_batch_id", batch.id.toString())
            bundle.putInt(
                "bundle_debt_batch_type",
                batch.type ?: 1
            )
            requireActivity().navigate("router_debt_record_detail", bundle)

        }

        binding.refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

        // The first load runs with page still at 1, so it fills the list from empty.
        loadData()

        binding.refreshLayout.setOnRefreshListener {
            resetAndLoad(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadNextPage(it)
        }

    }

    private fun resetAndLoad(refreshLayout: RefreshLayout) {
        // Going back to page 1 makes the collector replace the list instead of appending to it.
        page = 1
        loadData()
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        // Incremented before the request; corrected afterwards from the response, or taken back on
        // an error.
        page++
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch {
            // The flow is collected only while the lifecycle is at least CREATED, and the block is
            // cancelled when it drops below that.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getDebtRecords(type, page)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        ResultStateData.STARTING
                    }
                    .catch { e ->
                        ResultStateData.ERROR(e.message.toString()).apply { ScreenUtils.showToast(requireActivity(), exception) }
                        // A failed load-more gives back its page, so the next one asks for it again.
                        if (page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    .collect {
                        val success = ResultStateData.SUCCESS(it)
                        // Both indicators are finished because the same loadData serves both
                        // refresh and load-more.
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        if (page == 1) {
                            ((binding.list.adapter) as DebtRecordListAdapter).submitList(success.data.data)
                        } else {
                            // Append only when the response belongs to the requested page
                            if (success.data.current_page == page) {
                                // Builds a new list from the current items plus the new page. For
                                // example, 20 items shown and 20 received gives 40 submitted.
                                val data =
                                    (binding.list.adapter as DebtRecordListAdapter).currentList.toMutableList()
                                success.data.data?.let { data.addAll(it) }
                                ((binding.list.adapter) as DebtRecordListAdapter).submitList(data)
                            }
                        }
                        // If page 3 was requested but the server answered with page 2, nothing is
                        // appended and page becomes 2, so the next load-more asks for page 3
                        // again.
                        page = success.data.current_page
                    }
            }
        }
    }

}
