/*
 * Shows a read-only detail screen for one debt record. setupView picks one of four form layouts
 * from the integer type argument, adds it to the fragment's root and makes its form fields
 * non-editable. It then collects the view model's fetchDebtInfo flow for the id argument on the IO
 * dispatcher. Each emitted record goes to updateDetail together with the inflated binding, which
 * fills the fields by checking the binding's class. Back press pops the navigation stack, or
 * finishes the activity when nothing is left to pop.
 */
package com.welmeria.zwcz.ui.fragment

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import com.welmeria.zwcz.base.model.ResultStateData
import com.dallanex.base.utils.pickByPosition
import com.welmeria.zwcz.feature.R
import com.renlevo.ui.viewmodel.DebtInfoViewModel
import com.welmeria.form.ui.widget.FormEditView
import app.binding.AddCreditViewBinding
import app.binding.AddDebtViewBinding
import app.binding.AddEnterpriseBinding
import app.binding.AddPrivateBinding
import app.binding.DebtRecordDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import util.ScreenUtils

class DebtRecordDetailFragment : BaseFragment<DebtRecordDetailBinding>() {

    /**
     * Scoped to this fragment by the viewModels delegate.
     */
    val viewModel: DebtInfoViewModel by viewModels()

    override fun onBackPressed() {
        // popBackStack returns false when this is the last destination, so the host activity is
        // closed instead of leaving an empty navigation host.
        if (!NavHostFragment.findNavController(this).popBackStack()) {
            requireActivity().finish()
        }
    }

    override fun DebtRecordDetailBinding.setupView() {
        requireActivity().title = "债务详情"
        // With no arguments, or no value under this key, the type is 1, so the credit layout is
        // shown.
        val type = arguments?.getInt("bundle_debt_info_type", 1) ?: 1
        val inflater = LayoutInflater.from(requireContext())
        // Types 1, 2 and 3 map to the credit, debt and enterprise layouts; any other value falls
        // through to the private layout.
        val viewBinding = when (type) {
            1 -> AddCreditViewBinding.bind(
                inflater.inflate(
                    R.layout.add_credit_view, root, false
                )
            )

            2 -> AddDebtViewBinding.bind(
                inflater.inflate(
                    R.layout.add_debt_view, root, false
                )
            )

            3 -> AddEnterpriseBinding.bind(
                inflater.inflate(
                    R.layout.add_enterprise_view, root, false
                )
            )

            else -> AddPrivateBinding.bind(inflater.inflate(R.layout.add_private_view, root, false))
        }
        // Each layout is inflated without attaching to its parent, so it is added here by hand.
        binding.root.addView(viewBinding.root)
        // Locking happens once, right after inflation and before any data arrives.
        lockFormViews(viewBinding.root as ViewGroup)

        val debtInfoId = arguments?.getString("bundle_debt_info_id", "") ?: ""
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while this view exists and is cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // fetchDebtInfo gets the same type that chose the layout. An upstream failure is
                // handled in catch and reported with a toast, so collect only receives successful
                // records.
                viewModel.fetchDebtInfo(id = debtInfoId, type = type).flowOn(Dispatchers.IO)
                    .onStart { ResultStateData.STARTING }.catch { e ->
                        ResultStateData.ERROR(e.message.toString()).apply { ScreenUtils.showToast(requireActivity(), exception) }
                    }.collect {
                        val success = ResultStateData.SUCCESS(it)
                        // The record is wrapped as SUCCESS and unwrapped again at once. Every
                        // emission refills the same inflated views.
                        updateDetail(success.data, viewBinding)
                    }
            }
        }
    }

    /**
     * The runtime class of the binding selects the branch. Only the credit and debt branches fill
     * the addPics image list.
     */
    private fun updateDetail(data: DebtInfoData, inflateBinding: ViewBinding) {
        when (inflateBinding) {

            is AddCreditViewBinding -> {
                inflateBinding.run {
                    this.name.textContent = data.name
                    this.amount.textContent = data.amount
                    this.isOverdue.textContent = data.is_overdue_text
                    this.platform.textContent = data.platform_id_text
                    // When overdue_date is null, the field keeps the visibility its layout gives
                    // it.
                    if (data.overdue_date != null) {
                        this.overdueDate.visibility = View.VISIBLE
                        this.overdueDate.textContent =
                            pickByPosition(data.overdue_date)
                    }
                    this.prosecute.textContent = data.prosecute_text
                    this.collection.textContent = data.collection_text
                    this.lawyer.textContent = data.lawyer_text
                    // This return leaves updateDetail, not just run. With no screenshot string,
                    // addPics is never set.
                    val screenshot = data.screenshot ?: return
                    val images = arrayListOf<ImageData>()
                    // Trimming drops leading and trailing characters up to space, and trailing
                    // empty pieces are removed. For example, " a.jpg,,b.jpg, " becomes ["a.jpg",
                    // "", "b.jpg"].
                    val shots = screenshot.trim { it <= ' ' }.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Empty pieces in the middle are skipped, so the example above gives two
                    // images. Each one is marked UPLOADED with its string parsed as a Uri.
                    for (shot in shots) {
                        if (shot.isNotEmpty()) {
                            images.add(ImageData(shot, Uri.parse(shot), ImageUploadStatus.UPLOADED))
                        }
                    }
                    this.addPics.setImages(images)
                }
            }

            is AddDebtViewBinding -> {
                inflateBinding.run {
                    this.name.textContent = data.name
                    this.amount.textContent = data.amount
                    this.isOverdue.textContent = data.is_overdue_text
                    this.platform.textContent = data.platform_id_text
                    // A null or empty repayment day leaves the layout's existing text in place.
                    if (!data.repayment_day_text.isNullOrEmpty()) {
                        this.repaymentDay.textContent = data.repayment_day_text
                    }

                    this.borrowingDate.textContent = data.borrow_date_text
                    // A leave amount of exactly 0.0 leaves the field untouched. Any other value is
                    // shown in Double's toString form, for example 1500.0.
                    if (data.leave_amount != 0.0) {
                        this.leaveAmount.textContent = data.leave_amount.toString()
                    }
                    this.getAmount.textContent =
                        data.get_amount.toString()
                    this.deadline.textContent = data.deadline_text
                    this.repayment.textContent = data.repayment_text
                    this.repaidTerm.textContent = data.repaid_term_text
                    this.isRepaid.textContent = data.is_repaid_text
                    // Same screenshot parsing as in the credit branch; a null value ends
                    // updateDetail here.
                    val screenshot = data.screenshot ?: return
                    val images = arrayListOf<ImageData>()
                    val shots = screenshot.trim { it <= ' ' }.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (shot in shots) {
                        if (shot.isNotEmpty()) {
                            images.add(ImageData(shot, Uri.parse(shot), ImageUploadStatus.UPLOADED))
                        }
                    }
                    this.addPics.setImages(images)
                }
            }

            is AddEnterpriseBinding -> {
                // The enterprise form shows only phone, name, platform, amount and repayment day,
                // with no screenshots.
                inflateBinding.run {
                    this.phone.textContent = data.phone
                    this.name.textContent = data.name
                    this.platform.textContent = data.platform_id_text
                    this.amount.textContent = data.amount
                    if (!data.repayment_day_text.isNullOrEmpty()) {
                        this.repaymentDay.textContent = data.repayment_day_text
                    }
                }
            }

            is AddPrivateBinding -> {
                inflateBinding.run {
                    this.position.textContent = data.position_text
                    this.category.textContent = data.category_text
                    this.name.textContent = data.name
                    this.otherPosition.textContent = data.other_position_text
                    this.otherCate.textContent = data.other_cate_text
                    // Unlike the other branches, this one shows the raw platform value rather than
                    // platform_id_text.
                    this.platform.textContent = data.platform
                    this.amount.textContent = data.amount
                    this.isOverdue.textContent = data.is_overdue_text
                }
            }
        }
    }

    /**
     * Accepts null and does nothing in that case.
     */
    private fun lockFormViews(viewGroup: ViewGroup?) {
        viewGroup ?: return
        // Only the direct children of the group are visited; FormEditViews nested deeper keep
        // their state.
        val children = viewGroup.children
        for (item in children) {
            if (item is FormEditView) {
                item.setEditable(false)
                // Views whose type is 3 keep their form type; every other FormEditView is switched
                // to form type 0.
                if (item.type != 3) {
                    item.setFormType(0)
                }
            }
        }
    }

    companion object

}
