/*
 * Shows a keyword-filtered, paged list of debt records with pull-to-refresh and load-more, and
 * opens a detail screen when an item is tapped. Refresh, load-more and setKeyword all set the
 * shared page counter and then call loadData. loadData collects DebtInfoViewModel.getDebtPage and
 * either replaces or extends the adapter's list. After each successful load, page takes the
 * response's current_page. The list's scroll state is saved in onSaveInstanceState, read back in
 * onCreateView and applied once in setupView.
 */
package com.welmeria.zwcz.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.welmeria.debt.ui.adapter.DebtBatchAdapter
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.feature.R
import com.renlevo.ui.viewmodel.DebtInfoViewModel
import binding.DebtBatchRecordBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import util.ScreenUtils

class DebtBatchRecordFragment : BaseFragment<DebtBatchRecordBinding>() {

    val viewModel: DebtInfoViewModel by viewModels()

    /**
     * Only setKeyword changes this. A null keyword leaves both keyword and page untouched.
     */
    var keyword = ""
        private set

    /**
     * Starts at 0 before any load. A load-more from 0 makes it 1, which loadData treats as a full
     * replacement of the list.
     */
    var page = 0

    private var listState: Parcelable? = null // list scroll position saved across view recreation

    override fun DebtBatchRecordBinding.setupView() {
        // An existing adapter, and the items it holds, is kept rather than rebuilt.
        if (list.adapter == null) {
            val adapter = DebtBatchAdapter { _, data, _ ->
                val bundle = Bundle()
                bundle.putString("bundle_debt_info_id", data.id)
                // A record whose type is null opens the detail screen as type 1.
                bundle.putInt("bundle_debt_info_type", data.type ?: 1)
                findNavController().navigate(R.id.action_to_detail, bundle)
            }
            list.adapter = adapter
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

        refreshLayout.setOnRefreshListener {
            // Setting page to 1 makes loadData replace the whole list instead of appending.
            page = 1
            loadData()
        }

        refreshLayout.setOnLoadMoreListener {
            // Incremented before loading; the response's current_page then overwrites it, and an
            // error takes it back.
            page++
            loadData()
        }

        // The state is cleared after use, so a later setupView call cannot apply the old position
        // again.
        listState?.let {
            binding.list.layoutManager?.onRestoreInstanceState(it)
            listState = null
        }
    }

    fun setKeyword(keyword: String?) {
        keyword?.let {
            // A new keyword always restarts from the first page, so results for the old keyword
            // are replaced.
            this@DebtBatchRecordFragment.page = 1
            this@DebtBatchRecordFragment.keyword = it
            loadData()
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and starts again when it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getDebtPage(keyword, page).flowOn(Dispatchers.IO)
                    .onStart {
                        ResultStateData.STARTING
                    }
                    .catch { cause ->
                        val error = ResultStateData.ERROR(cause.message.toString())
                        // A throwable without a message shows the text "null", because toString is
                        // called on the nullable message.
                        ScreenUtils.showToast(requireActivity(), error.exception)
                        // A failed load-more gives back its page, so the next one asks for it again.
                        if (page > 1) page--
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                    }
                    .collect {
                        val success = ResultStateData.SUCCESS<BaseListData<DebtInfoData>>(it)
                        binding.refreshLayout.finishRefresh()
                        binding.refreshLayout.finishLoadMore()
                        // Page 1 replaces the list; a null data list is passed on as it is.
                        if (page == 1) {
                            val adapter = binding.list.adapter as DebtBatchAdapter
                            adapter.submitList(success.data.data)
                        } else {
                            // only append when the response belongs to the requested page
                            if (success.data.current_page == page) {
                                val adapter = binding.list.adapter as DebtBatchAdapter
                                // A new list is built from currentList plus the new items, and
                                // that list is submitted.
                                val newData = adapter.currentList.toMutableList()
                                success.data.data?.let { newData.addAll(it) }
                                adapter.submitList(newData)
                            }
                        }
                        // Example: a request for page 3 that returns current_page 2 appends
                        // nothing and sets page to 2, so the next load-more asks for 3 again.
                        page = success.data.current_page
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        savedInstanceState?.let {
            // This is read before the view is built, so setupView can apply it once the list
            // exists.
            listState = it.getParcelable("list_state_key")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores the layout manager's scroll state under the same key that onCreateView
        // reads.
        outState.putParcelable("list_state_key", binding.list.layoutManager?.onSaveInstanceState())
    }

    companion object
}
