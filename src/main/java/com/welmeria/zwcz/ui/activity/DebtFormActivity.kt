/*
 * Base activity for debt entry forms that keeps the debt being entered in a shared
 * DebtInfoViewModel and gives subclasses helpers to wire to their own views. Each picker and
 * selection dialog writes the choice both into a FormEditView's text and into viewModel.debtInfo,
 * so the model holds the values that get submitted. Edit mode starts in initContentView when the
 * router bundle carries a debt, and onEditDataLoaded then runs. The added-debt list and the image
 * picker report back through the open hooks onListChanged and onImageSelected. Requests go through
 * loadData, whose success starts loadQrCode and then shows the success dialog.
 */
package com.welmeria.zwcz.ui.activity

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.descendants
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.feature.R
import com.welmeria.debt.ui.adapter.AddedDebtsAdapter
import com.renlevo.ui.viewmodel.DebtInfoViewModel
import com.welmeria.form.ui.widget.FormEditView
import com.welmeria.zwcz.ui.widget.dialog.AddMoreDelegationDialog
import com.welmeria.zwcz.ui.widget.dialog.DebtSubmitSuccessDialog
import com.welmeria.zwcz.ui.widget.dialog.ListSelectDialog
import com.welmeria.zwcz.ui.widget.dialog.RequireInfoDialog
import contract.PickImageContract
import formatter.DateLabelFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import util.dp2px
import util.navigate
import util.showToast
import java.text.SimpleDateFormat

abstract class DebtFormActivity<VB: ViewBinding>: ViewBindingActivity<VB>() {

    /**
     * Scoped to the activity, so every helper below reads and writes the same debtInfo instance.
     */
    open val viewModel by viewModels<DebtInfoViewModel>()
    /**
     * Becomes true only when the launching bundle carried a debt to edit; subclasses can read it
     * but not set it.
     */
    var editMode: Boolean = false
        private set
    /**
     * Index of the added-debt row whose detail screen was opened last, set just before navigating
     * with request code 1060; stays -1 until a detail is opened.
     */
    var selectedPosition = -1

    open fun onEditDataLoaded() {}

    /**
     * Walks all descendants, not only direct children, so nested FormEditViews are reset too; a
     * null group does nothing. viewModel.debtInfo is left unchanged.
     */
    fun resetFormViews(viewGroup: ViewGroup?) {
        viewGroup?.descendants?.forEach { view ->
            (view as? FormEditView)?.reset()
        }
    }

    override fun initContentView() {
        super.initContentView()
        // "bundle_edit_debt" is the same key setupAddedDebtList puts a row under when opening its
        // detail, so a screen opened from the list starts in edit mode.
        intent?.getBundleExtra("therouter_bundle")?.let {
            it.getParcelable<DebtInfoData>("bundle_edit_debt")?.let { data ->
                viewModel.debtInfo = data
                editMode = true
                // This runs after debtInfo and editMode are set, so overrides can read both.
                onEditDataLoaded()
            }
        }
    }

    // Only visible form fields of a visible group are checked
    fun isFormValid(viewGroup: ViewGroup?): Boolean {
        // A null or hidden group counts as valid and returns true.
        if (viewGroup != null && viewGroup.visibility == View.VISIBLE) {
            viewGroup.descendants.forEach { view ->
                if (view is FormEditView) {
                    // Stops at the first visible invalid field, so isValid is not called on any
                    // field after it.
                    if (view.visibility == View.VISIBLE && !view.isValid()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    open fun onListChanged() {}

    /**
     * Registered as a field initializer, during construction and before the activity is started,
     * which the Activity Result API needs; a null uri from a cancelled pick is ignored.
     */
    private val imagePickerLauncher = registerForActivityResult(PickImageContract()) { uri: Uri? ->
        uri?.apply {
            onImageSelected(this)
        }
    }

    open fun onImageSelected(uri: Uri) {}

    fun showBorrowDatePicker(view: FormEditView) {
        val picker = DatePicker(this)
        var selected = DateEntity.today()
        viewModel.debtInfo.borrow_date?.apply {
            if (isNotEmpty()) {
                // The stored date has no zero padding, e.g. "2023-5-7", and numeric fields of this
                // pattern still parse it. A non-empty value in any other shape makes parse throw.
                selected = DateEntity.target(SimpleDateFormat("yyyy-MM-dd").parse(this))
            }
        }
        picker.wheelLayout.apply {
            setDateMode(DateMode.YEAR_MONTH_DAY)
            setDateFormatter(DateLabelFormatter())
            // Only dates from 2000-01-01 up to today can be chosen, so no future borrow date is
            // possible.
            setRange(DateEntity.target(2000, 1, 1), DateEntity.today())
            setDefaultValue(selected)
            setMinimumHeight(this@DebtFormActivity.dp2px(300.0F))
            setOnDateSelectedListener { year: Int, month: Int, day: Int ->
                val value = "${year}-${month}-${day}"
                view.mBinding.edit.setText(value)
                viewModel.debtInfo.borrow_date = value
            }
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    fun showOverdueDurationPicker(view: FormEditView) {
        // The stored value is the position in this list plus one
        val overDueList: ArrayList<String> = arrayListOf(
            "1个月",
            "1-3个月",
            "3-6个月",
            "6-12个月",
            "12-24个月",
            "24个月以上"
        )
        // A null overdue_date opens at the first entry; a stored 3 opens at position 2, the third
        // label.
        val selected = viewModel.debtInfo.overdue_date?.let { it - 1 } ?: 0
        ListSelectDialog.Builder<String>(this@DebtFormActivity)
            .setTitle("选择逾期时长（月）")
            .setSelectedPosition(selected)
            .setOnItemClick { item: String ->
                view.mBinding.edit.setText(item)
                // Picking the fourth label stores 4, keeping the stored value one above the list
                // position.
                viewModel.debtInfo.overdue_date = overDueList.indexOf(item) + 1
            }
            .setItems(overDueList)
            .show()
    }

    fun showRepaymentDayPicker(view: FormEditView) {
        val repaymentDays = ArrayList<Int>().apply {
            // 1 until 32 gives the days 1 to 31; the stored day is the value itself, so day 15
            // opens at position 14.
            for (i in 1 until 32) {
                add(i)
            }
        }
        val selected = viewModel.debtInfo.repayment_day?.let { it - 1 } ?: 0
        ListSelectDialog.Builder<Int>(this@DebtFormActivity)
            .setTitle("请选择还款日")
            .setSelectedPosition(selected)
            .setOnItemClick { item: Int ->
                view.mBinding.edit.setText(item.toString())
                viewModel.debtInfo.repayment_day = item
            }
            .setItems(repaymentDays)
            .show()
    }

    fun showRequireInfoDialog() {
        RequireInfoDialog().show(supportFragmentManager, "RequireInfoDialog")
    }

    /**
     * A missing bundle or key gives an empty list; open so subclasses can take the list from
     * elsewhere.
     */
    open fun getDebtListFromIntent(): List<DebtInfoData> {
       return intent.getBundleExtra("therouter_bundle")?.let { bundle ->
            bundle.getParcelableArrayList<DebtInfoData>("bundle_debt_list")
        } ?: ArrayList()
    }

    fun setupAddedDebtList(recyclerView: RecyclerView) {
        val listData = getDebtListFromIntent()
        val adapter = AddedDebtsAdapter { clickView: View, debtInfoData: DebtInfoData, index: Int ->
            val innerAdapter = recyclerView.adapter as AddedDebtsAdapter
            when (clickView.id) {
                R.id.dustbin -> {
                    // A copy without the first equal element is submitted rather than the current
                    // list changed in place; the removal then reaches onListChanged through the
                    // observer below.
                    innerAdapter.currentList.toMutableList().apply {
                        remove(debtInfoData)
                    }.apply {
                        innerAdapter.submitList(this)
                    }
                }
                R.id.see_detail -> {
                    // Type 1 opens the credit form; every other type opens the net-debt form.
                    val router = when(debtInfoData.type) {
                        1 -> "router_add_credit"
                        else -> "router_add_net_debt"
                    }
                    val bundle = bundleOf()
                    bundle.putParcelable("bundle_edit_debt", debtInfoData)
                    this@DebtFormActivity.selectedPosition = index
                    // The row index is kept in selectedPosition because only the request code 1060
                    // goes along with the navigation.
                    this@DebtFormActivity.navigate(router, bundle, 1060)
                }
            }
        }
        // Insertions, removals and content changes all forward to onListChanged; onItemRangeMoved
        // is not overridden, so a pure move does not call it.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                onListChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                onListChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                onListChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onListChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onListChanged()
            }
        })
        // Visibility is only ever set to VISIBLE here; an empty initial list leaves the view as
        // the layout set it.
        if (listData.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
        }
        // The observer is registered before this first submit, so the initial rows also count as a
        // list change.
        adapter.submitList(listData)
        recyclerView.adapter = adapter
    }

    fun showAddMoreDelegationDialog(onSelectNav: (String) -> Unit) {
        AddMoreDelegationDialog(onSelectNav).show(supportFragmentManager, "AddMoreDelegationDialog")
    }

    fun onOpenPhotoAlbum() {
        XXPermissions.with(this)
            // 申请单个权限
            .permission("android.permission.READ_MEDIA_IMAGES")
            .request(object: OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // With only part of the request granted, a toast is shown and the picker is
                    // not opened.
                    if (!allGranted) {
                        this@DebtFormActivity.showToast("获取部分权限成功，但部分权限未正常授予")
                        return
                    }
                    imagePickerLauncher.launch(null)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        this@DebtFormActivity.showToast("被永久拒绝授权，请手动授予权限")
                        // After a permanent denial the permission settings page is opened for the
                        // denied permissions.
                        XXPermissions.startPermissionActivity(this@DebtFormActivity, permissions)
                    } else {
                        this@DebtFormActivity.showToast("获取权限失败")
                    }
                }

            })
    }

    fun loadOrganizations(type: Int, view: FormEditView) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each call launches its own collection, so calling it again while a sheet is open
                // requests the list again.
                viewModel.getOrganizationList(type).flowOn(Dispatchers.IO).onStart {
                    ResultStateData.STARTING
                }.catch { throwable ->
                    ResultStateData.ERROR(throwable.message.toString()).apply { this@DebtFormActivity.showToast(exception) }
                }.collect { value ->
                    val success = ResultStateData.SUCCESS(value)
                    val datas = success.data
                    var index = 0
                    // The last organization whose id equals platform_id wins; with no match the
                    // sheet opens at position 0.
                    datas.forEachIndexed { i, d ->
                        if (d.id == viewModel.debtInfo.platform_id) {
                            index = i
                        }
                    }
                    // Like the success dialog, the sheet waits until the screen is started.
                    withStarted {
                        ListSelectDialog.Builder<OrganizationData>(this@DebtFormActivity)
                            .setTitle(if (type == 2) "请选择欠款银行" else "请选择借款平台")
                            .setItems(datas)
                            .setSelectedPosition(index)
                            .setOnItemClick { item: OrganizationData ->
                                view.mBinding.edit.setText(item.organization_name)
                                // Name and id are written together so the shown text and the
                                // submitted id stay in step.
                                viewModel.debtInfo.platform_id_text = item.organization_name
                                viewModel.debtInfo.platform_id = item.id
                            }.show()
                    }
                }
            }
        }
    }

    private fun observeSubmitState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each successful value from loadQrCode opens a new DebtSubmitSuccessDialog
                // holding that value.
                viewModel.loadQrCode().flowOn(Dispatchers.IO).onStart {
                    ResultStateData.STARTING
                }.catch { throwable ->
                    ResultStateData.ERROR(throwable.message.toString()).apply { this@DebtFormActivity.showToast(exception) }
                }.collect { value ->
                    val success = ResultStateData.SUCCESS(value)
                    // Shown once the screen is started again, as a dialog can't be added after the
                    // state was saved.
                    withStarted { DebtSubmitSuccessDialog(success.data).show(supportFragmentManager, "DebtSubmitSuccessDialog") }
                }
            }
        }
    }

    // Errors are shown as a toast; a successful request loads the submit result
    fun loadData(request: suspend () -> Flow<Any?>) {
        // A failure only shows a toast; every value the request emits starts its own
        // observeSubmitState collection.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                request().flowOn(Dispatchers.IO).onStart {
                    ResultStateData.STARTING
                }.catch { throwable ->
                    val error = ResultStateData.ERROR(throwable.message.toString())
                    // The toast text comes from throwable.message; a null message is shown as the
                    // text "null" because of toString.
                    this@DebtFormActivity.showToast(error.exception)
                }.collect { value ->
                    ResultStateData.SUCCESS(value)
                    observeSubmitState()
                }
            }
        }
    }

    companion object
}
