/*
 * Lets the user enter a net-lending debt (type 2) in a form, alongside a list of debts already
 * added that an AddedDebtsAdapter shows. initBinding wires the form's pickers, image picker,
 * dustbin, "add more" and confirm buttons. Confirm runs saveDebts, which validates the form,
 * merges the adapter's items with the form's debt through collectDebts, then either returns the
 * edited debt to the caller or uploads the whole list. Picked images are uploaded one at a time,
 * and only successful ones join viewModel.images. onActivityResult puts an edited debt back into
 * the list at selectedPosition and then clears that index.
 */
package com.welmeria.zwcz.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAddNetDebtBinding
import com.dallanex.base.utils.getRealPathFromUri
import com.welmeria.debt.ui.adapter.AddedDebtsAdapter
import com.welmeria.form.ui.widget.AddImageListener
import com.welmeria.form.ui.widget.ClickViewListener
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import util.Router

class AddNetDebtActivity : DebtFormActivity<ActivityAddNetDebtBinding>() {

    private fun saveDebts(binding: ActivityAddNetDebtBinding) {
        // Validate form before saving
        if (!isFormValid(binding.includeAdd.root)) {
            showRequireInfoDialog()
            return
        }

        // This runs even in edit mode, because it writes the form's values into
        // viewModel.debtInfo, which the edit branch below returns.
        val debtList = collectDebts(binding)

        if (editMode) {
            val resultIntent = Intent().apply {
                putExtra("bundle_edit_debt", viewModel.debtInfo)
            }
            // Result code 1060 and the "bundle_edit_debt" key are the same values onActivityResult
            // checks for and reads.
            setResult(1060, resultIntent)
            finish()
        } else {
            // The uploaded list holds the adapter's debts plus the form's debt when the form is
            // visible.
            loadData { viewModel.uploadDebtList(debtList) }
        }
    }

    /**
     * Collect all debts from list adapter and form fields
     */
    private fun collectDebts(binding: ActivityAddNetDebtBinding): MutableList<DebtInfoData> {
        // Get list adapter debts
        val debtList = if (binding.rvDebt.adapter != null) {
            (binding.rvDebt.adapter as AddedDebtsAdapter).currentList.toMutableList()
        } else {
            // With no adapter the result holds at most the form's debt.
            mutableListOf()
        }

        // Collect form data if form view is visible
        if (binding.includeAdd.root.visibility == View.VISIBLE) {
            viewModel.joinScreenshotPaths()
            val debtInfo = viewModel.debtInfo
            debtInfo.apply {
                name = binding.includeAdd.name.textContent
                amount = binding.includeAdd.amount.textContent
                // leave_amount is always parsed, unlike the optional fields below. For example,
                // "1200.5" becomes 1200.5.
                leave_amount = binding.includeAdd.leaveAmount.textContent!!.toDouble()
                is_overdue = binding.includeAdd.isOverdue.getCheckboxSelected()

                // Conditional fields: an empty one clears the value an edited debt had
                if (binding.includeAdd.getAmount.textContent!!.isNotEmpty()) {
                    get_amount = binding.includeAdd.getAmount.textContent
                } else get_amount = null
                if (binding.includeAdd.deadline.textContent!!.isNotEmpty()) {
                    // For example, "12" becomes 12, while an empty field stores null.
                    deadline = binding.includeAdd.deadline.textContent!!.toInt()
                } else deadline = null
                if (binding.includeAdd.repayment.textContent!!.isNotEmpty()) {
                    repayment = binding.includeAdd.repayment.textContent!!.toInt()
                } else repayment = null
                if (binding.includeAdd.repaidTerm.textContent!!.isNotEmpty()) {
                    repaid_term = binding.includeAdd.repaidTerm.textContent!!.toInt()
                } else repaid_term = null
                is_repaid = binding.includeAdd.isRepaid.getCheckboxSelected()
            }
            // This appends the view model's own debtInfo object rather than a copy, so later
            // changes to viewModel.debtInfo show in this entry too.
            debtList.add(debtInfo)
        }

        return debtList
    }

    private fun setupDebtList(binding: ActivityAddNetDebtBinding) {
        // Show header row if list has data
        if (getDebtListFromIntent().isNotEmpty()) {
            binding.includeAdd.clHeader.visibility = View.VISIBLE
        }

        // Setup list
        setupAddedDebtList(binding.rvDebt)
    }

    override fun onEditDataLoaded() {
        if (editMode) {
            // Edit mode changes a single debt, so the "add more" path is hidden.
            binding.addMore.visibility = View.GONE
            binding.confirm.text = "修改完成"
        }

        val debtInfo = viewModel.debtInfo
        binding.includeAdd.apply {
            name.textContent = debtInfo.name
            amount.textContent = debtInfo.amount
            isOverdue.setCheckboxSelected(debtInfo.is_overdue)
            platform.textContent = debtInfo.platform_id_text
            // Null and 0 are both treated as absent, so the field keeps its empty state. For
            // example, a repayment_day of 0 leaves it blank.
            debtInfo.repayment_day?.takeIf { it != 0 }?.let {
                repaymentDay.textContent = it.toString()
            }
            debtInfo.borrow_date?.takeIf { it.isNotEmpty() }?.let {
                borrowingDate.textContent = it
            }
            // A remaining amount of 0.0 is left blank rather than shown as "0.0".
            if (debtInfo.leave_amount != 0.0) {
                leaveAmount.textContent = debtInfo.leave_amount.toString()
            }
            debtInfo.get_amount?.takeIf { it.isNotEmpty() }?.let {
                getAmount.textContent = it
            }
            debtInfo.deadline?.takeIf { it != 0 }?.let {
                deadline.textContent = it.toString()
            }
            debtInfo.repayment?.takeIf { it != 0 }?.let {
                repayment.textContent = it.toString()
            }
            debtInfo.repaid_term?.takeIf { it != 0 }?.let {
                repaidTerm.textContent = it.toString()
            }
            isRepaid.setCheckboxSelected(debtInfo.is_repaid)
            debtInfo.screenshot?.let {
                val imageDataList = mutableListOf<ImageData>()
                // screenshot holds comma-separated URLs. trim drops leading and trailing
                // whitespace and control characters, and the filter drops empty pieces, so "a,,b"
                // gives two images, both marked UPLOADED.
                val screenshotUrls = it.trim { c -> c <= ' ' }.split(",")
                screenshotUrls.filter { url -> url.isNotEmpty() }.forEach { url ->
                    imageDataList.add(ImageData(url, Uri.parse(url), ImageUploadStatus.UPLOADED))
                }
                // Kept in viewModel.images, so saving keeps them unless the user deletes them.
                viewModel.images.addAll(imageDataList)
                addPics.setImages(imageDataList)
            }

        }
    }

    override fun onListChanged() {
        // Update UI based on list content
        binding.rvDebt.adapter?.let { adapter ->
            binding.rvDebt.isVisible = (adapter as AddedDebtsAdapter).currentList.isNotEmpty()
            binding.includeAdd.clHeader.isVisible = adapter.currentList.isNotEmpty()
        }
    }


    override fun onImageSelected(uri: Uri) {
        lifecycleScope.launch {
            // If the path can't be resolved, it falls back to "" and the upload is still attempted
            // with it.
            val path = getRealPathFromUri(this@AddNetDebtActivity, uri) ?: ""
            // The image appears in the picker at once as UPLOADING. Its status is then changed in
            // place, and refreshAdapter redraws it.
            val imageData = ImageData(path, uri, ImageUploadStatus.UPLOADING)
            binding.includeAdd.addPics.addImage(imageData)

            viewModel.uploadImages(mutableListOf(imageData.path))
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    Log.e("uploadImageError!!!!!!",e.toString())
                    // A failed image stays visible with an error state but is never added to
                    // viewModel.images.
                    imageData.status = ImageUploadStatus.UPLOAD_ERROR
                    binding.includeAdd.addPics.refreshAdapter()
                }
                .collect { data ->
                    imageData.status = ImageUploadStatus.UPLOADED
                    // Only images whose upload succeeds are added to viewModel.images.
                    viewModel.images.add(imageData)
                    binding.includeAdd.addPics.refreshAdapter()
                    // Replaces the local path with the first returned URL, or "" when url is null or empty.
                    // This object is the one held in viewModel.images.
                    imageData.path = data.url?.firstOrNull() ?: ""
                }
        }
    }

    override fun ActivityAddNetDebtBinding.initBinding() {
        // Setup debt list
        setupDebtList(this@initBinding)

        // Set debt type
        viewModel.debtInfo.type = 2

        // Dustbin - clear form and hide it
        includeAdd.dustbin.setOnClickListener {
            // A hidden form is skipped both by collectDebts and by the validation in "add more".
            resetFormViews(includeAdd.root)
            includeAdd.root.visibility =  View.GONE
        }

        // Platform picker
        includeAdd.platform.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                loadOrganizations(3, includeAdd.platform)
            }
        }

        // Repayment day picker
        includeAdd.repaymentDay.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                showRepaymentDayPicker(includeAdd.repaymentDay)
            }
        }

        // Borrow date picker
        includeAdd.borrowingDate.clickViewListener = object : ClickViewListener {
            override fun onClick(v: View) {
                showBorrowDatePicker(includeAdd.borrowingDate)
            }
        }

        includeAdd.addPics.addImageListener = object: AddImageListener {
            override fun onImageDeleted(image: ImageData) {
                // Removing an image that was never added, such as a failed upload, leaves the list
                // unchanged.
                viewModel.images.remove(image)
            }
            override fun onImageClick() {
                onOpenPhotoAlbum()
            }
        }

        // Add more
        addMore.setOnClickListener {
            // Don't validate if form view is hidden
            if (includeAdd.root.visibility == View.VISIBLE) {
                // Validation runs before the dialog, so an incomplete visible form never reaches
                // the next screen.
                if (!isFormValid(includeAdd.root)) {
                    showRequireInfoDialog()
                    return@setOnClickListener
                }
            }

            showAddMoreDelegationDialog { target ->
                val listAdapter = rvDebt.adapter as AddedDebtsAdapter
                val debtList = listAdapter.currentList.toMutableList()
                // Collect form data only if form is visible
                if (includeAdd.root.visibility == View.VISIBLE) {
                    // Only the side effect of filling viewModel.debtInfo is used here. The
                    // adapter's items were already copied into debtList above.
                    collectDebts(this@initBinding)
                    debtList.add(viewModel.debtInfo)
                }
                // putParcelableArrayList takes an ArrayList, hence the copy. The activity then
                // finishes, so the target screen carries the collected debts forward.
                Router.navigate(this@AddNetDebtActivity, target, bundleOf().apply { putParcelableArrayList("bundle_debt_list", ArrayList(debtList)) })
                finish()
            }
        }

        // Confirm
        confirm.setOnClickListener {
            saveDebts(this@initBinding)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request 1060 that carry data are handled. selectedPosition of -1 means
        // no row is being edited.
        if ((requestCode == 1060) && data != null) {
            val debt = data.extras?.get("bundle_edit_debt")
            if (debt != null && debt is DebtInfoData && selectedPosition != -1) {
                val adapter = binding.rvDebt.adapter as AddedDebtsAdapter
                val list = adapter.currentList.toMutableList()
                // A fresh list is submitted because ListAdapter ignores a list instance it already
                // holds. Resetting selectedPosition stops a later result from overwriting the same
                // row.
                list[selectedPosition] = debt
                adapter.submitList(list)
                selectedPosition = -1
            }
        }
    }

}
