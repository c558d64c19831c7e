/*
 * Builds a list of credit debts from an included form plus entries already added, then either
 * uploads the list or, in edit mode, returns the edited entry to the caller. Form fields are
 * copied into the view model's debtInfo by collectDebts, and saveDebt and the add-more flow both
 * reuse it. onEditDataLoaded fills the form back from debtInfo. Picked images are uploaded one at
 * a time and tracked in viewModel.images. onActivityResult writes an edited entry back into the
 * added-debts list at selectedPosition.
 */
package com.welmeria.zwcz.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.binding.AddCreditBinding
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import com.dallanex.base.utils.pickByPosition
import com.dallanex.base.utils.getRealPathFromUri
import com.welmeria.debt.ui.adapter.AddedDebtsAdapter
import com.welmeria.form.ui.widget.AddImageListener
import com.welmeria.form.ui.widget.ClickViewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import util.Router

class AddCreditActivity : DebtFormActivity<AddCreditBinding>() {

    private fun saveDebt(binding: AddCreditBinding) {
        // Validation gates both the edit and the upload path, so an invalid form shows the dialog
        // and nothing is collected or sent.
        if (!isFormValid(binding.includeAdd.root)) {
            showRequireInfoDialog()
            return
        }

        // This runs even in edit mode because it writes the form fields into viewModel.debtInfo,
        // the object placed in the result Intent; the returned list is only used for upload.
        val list = collectDebts(binding)

        if (editMode) {
            val data = Intent()
            data.putExtra("bundle_edit_debt", viewModel.debtInfo)
            // The code 1060 and the key "bundle_edit_debt" are the same values onActivityResult
            // checks when an edited entry comes back.
            setResult(1060, data)
            finish()
        } else {
            loadData {
                viewModel.uploadDebtList(list)
            }
        }
    }

    private fun collectDebts(binding: AddCreditBinding): MutableList<DebtInfoData> {
        // A copy of the adapter's currentList is taken, so appending the form entry does not touch
        // the list the adapter holds.
        val list: MutableList<DebtInfoData> = if (binding.rvDebt.adapter != null) {
            (binding.rvDebt.adapter as AddedDebtsAdapter).currentList.toMutableList()
        } else {
            ArrayList<DebtInfoData>()
        }

        // 判断表单是否可用
        if (binding.includeAdd.root.visibility == View.VISIBLE) {
            viewModel.joinScreenshotPaths()
            val data = viewModel.debtInfo
            data.name = binding.includeAdd.name.textContent
            data.amount = binding.includeAdd.amount.textContent
            data.is_overdue = binding.includeAdd.isOverdue.getCheckboxSelected()
            data.prosecute = binding.includeAdd.prosecute.getCheckboxSelected()
            data.collection = binding.includeAdd.collection.getCheckboxSelected()
            data.lawyer = binding.includeAdd.lawyer.getCheckboxSelected()

            // The debtInfo object itself is appended, not a copy, so later changes to it also show
            // up in this list.
            list.add(data)
        }
        return list
    }

    private fun setupDebtList(binding: AddCreditBinding) {
        // The header is shown when debts were passed in through the Intent.
        if (!getDebtListFromIntent().isEmpty()) {
            binding.includeAdd.clHeader.visibility = View.VISIBLE
        }
        setupAddedDebtList(binding.rvDebt)
    }

    override fun onEditDataLoaded() {
        if (editMode) {
            binding.addMore.visibility = View.GONE
            binding.confirm.text = "修改完成"
        }

        val data = viewModel.debtInfo
        binding.includeAdd.name.textContent = data.name
        binding.includeAdd.amount.textContent = data.amount
        binding.includeAdd.isOverdue.setCheckboxSelected(data.is_overdue)
        binding.includeAdd.platform.textContent = data.platform_id_text
        binding.includeAdd.overdueDate.textContent = pickByPosition(data.overdue_date)
        binding.includeAdd.prosecute.setCheckboxSelected(data.prosecute)
        binding.includeAdd.collection.setCheckboxSelected(data.collection)
        binding.includeAdd.lawyer.setCheckboxSelected(data.lawyer)

        data.screenshot?.let {
            val images = ArrayList<ImageData>()
            // Example: " a.jpg,,b.jpg," is trimmed, then split into ["a.jpg", "", "b.jpg", ""];
            // the trailing blank is dropped, and the middle blank is skipped below, which leaves
            // two images.
            val paths = it.trim { c -> c <= ' ' }.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (path in paths) {
                if (path.isNotEmpty()) {
                    // Each stored path serves as both the path and the Uri, and it is marked
                    // UPLOADED because it comes from saved data.
                    images.add(ImageData(path, path.toUri(), ImageUploadStatus.UPLOADED))
                }
            }
            // Restored images go into viewModel.images so that onImageDeleted can remove them like
            // freshly uploaded ones.
            viewModel.images.addAll(images)
            binding.includeAdd.addPics.setImages(images)
        }
    }

    override fun onListChanged() {
        binding.rvDebt.adapter?.let { adapter ->
            val debtAdapter = adapter as AddedDebtsAdapter
            // The list and its header are hidden together once no added debts remain.
            binding.rvDebt.visibility = if (debtAdapter.currentList.isEmpty()) View.GONE else View.VISIBLE
            binding.includeAdd.clHeader.visibility =
                if (debtAdapter.currentList.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onImageSelected(uri: Uri) {
        lifecycleScope.launch {
            // A Uri with no resolvable file path gets an empty path string.
            val realPath = getRealPathFromUri(this@AddCreditActivity, uri) ?: ""
            val imageData = ImageData(realPath, uri, ImageUploadStatus.UPLOADING)
            // The image is shown at once as UPLOADING, before the upload result is known.
            binding.includeAdd.addPics.addImage(imageData)

            val fileLists = mutableListOf(imageData.path)

            // The upload runs on the IO dispatcher through flowOn, while catch and collect run in
            // the lifecycleScope's context, where the view is refreshed.
            viewModel.uploadImages(fileLists)
                .flowOn(Dispatchers.IO)
                .catch { _ ->
                    imageData.status = ImageUploadStatus.UPLOAD_ERROR
                    binding.includeAdd.addPics.refreshAdapter()
                }
                .collect {
                    imageData.status = ImageUploadStatus.UPLOADED
                    viewModel.images.add(imageData)
                    binding.includeAdd.addPics.refreshAdapter()
                    // The local path is replaced by the first returned URL, or by an empty string
                    // if none came back.
                    imageData.path = it.url?.firstOrNull() ?: ""
                }
        }
    }

    override fun AddCreditBinding.initBinding() {
        setupDebtList(this)

        viewModel.debtInfo.type = 1

        // Clearing and hiding the form makes collectDebts and add-more skip it.
        includeAdd.dustbin.setOnClickListener {
            resetFormViews(includeAdd.root)
            includeAdd.root.visibility = View.GONE
        }

        includeAdd.platform.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                loadOrganizations(2, includeAdd.platform)
            }
        }

        includeAdd.isOverdue.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                // The overdue date stays visible unless the "no" radio button is checked.
                includeAdd.overdueDate.visibility =
                    if (includeAdd.isOverdue.mBinding.radioGroup.checkedRadioButtonId ==
                        includeAdd.isOverdue.mBinding.rbNo.id
                    ) View.GONE else View.VISIBLE
            }

        }

        includeAdd.overdueDate.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                showOverdueDurationPicker(includeAdd.overdueDate)
            }

        }

        includeAdd.addPics.addImageListener = object : AddImageListener {
            override fun onImageClick() {
                onOpenPhotoAlbum()
            }

            override fun onImageDeleted(data: ImageData) {
                viewModel.images.remove(data)
            }

        }

        addMore.setOnClickListener {
            // Validation applies only while the form is visible, so a discarded form does not
            // block adding more.
            if (includeAdd.root.visibility == View.VISIBLE && !isFormValid(includeAdd.root)) {
                showRequireInfoDialog()
                return@setOnClickListener
            }

            showAddMoreDelegationDialog { routerPath ->
                val list = (rvDebt.adapter as AddedDebtsAdapter).currentList.toMutableList()
                if (includeAdd.root.visibility == View.VISIBLE) {
                    // The return value is ignored because the call is only there to fill
                    // viewModel.debtInfo, which is then appended to this separate copy of the
                    // adapter's list.
                    collectDebts(this@initBinding)
                    list.add(viewModel.debtInfo)
                }
                val bundle = bundleOf()
                // The combined list goes to the chosen route under "bundle_debt_list", and this
                // screen finishes, so the next screen now holds the debts.
                bundle.putParcelableArrayList("bundle_debt_list", ArrayList(list))
                Router.navigate(this@AddCreditActivity, routerPath, bundle)
                finish()
            }
        }

        confirm.setOnClickListener {
            saveDebt(this@initBinding)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1060 matches the result code that saveDebt sets in edit mode.
        if (requestCode == 1060 && data != null) {
            val extras = data.extras
            if (extras != null) {
                val resultObj = extras["bundle_edit_debt"]
                // A selectedPosition of -1 means no row is being edited; otherwise the row is
                // replaced, a new list is submitted, and the marker is reset.
                if (resultObj != null && resultObj is DebtInfoData && selectedPosition != -1) {
                    val adapter = binding.rvDebt.adapter as AddedDebtsAdapter
                    val list = adapter.currentList.toMutableList()
                    list[selectedPosition] = resultObj
                    adapter.submitList(list)
                    selectedPosition = -1
                }
            }
        }
    }
}
