/*
 * Builds the account screen: it shows the signed-in phone number and links each menu row to a
 * navigation, dial or server request. Rows that need server data (log-off, user agreement,
 * privacy, about us) take a flow from the view model, run it on the IO dispatcher and, on the
 * first value, open a page through Router. Any failure in those flows is reported as a toast. The
 * account stored under "login_account_data" is read when the view is set up and cleared on a
 * successful log-off.
 */
package com.welmeria.zwcz.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FragmentMyBinding
import com.renlevo.ui.viewmodel.SettingsViewModel
import com.dallanex.base.utils.ActivityStack
import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.widget.dialog.LogOffDialog
import phone.PhoneCaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import util.Router
import util.ScreenUtils

class MyFragment : BaseFragment<FragmentMyBinding>() {

    /**
     * Fragment-scoped view model, so every click in this screen calls the same instance, and it is
     * not shared with other fragments.
     */
    val viewModel by viewModels<SettingsViewModel>()

    /**
     * Sets the phone text only when an account is stored; with null the view keeps whatever text
     * the layout gave it.
     */
    private fun showPhone(binding: FragmentMyBinding, accountData: AccountData?) {
        if (null != accountData) {
            binding.tvPhone.text = accountData.mobile
        }
    }


    /**
     * Nothing is requested until the user confirms in LogOffDialog; the lambda passed to it runs
     * the log-off request.
     */
    private fun onLogOffClick(view: View) {
        LogOffDialog {
            lifecycleScope.launch {
                // repeatOnLifecycle keeps this coroutine suspended until the fragment is
                // destroyed, and restarts the block whenever the lifecycle comes back up to
                // CREATED, so the request can run again.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // flowOn moves only the upstream log-off call to IO; catch, collect and the UI
                    // calls below stay on the coroutine's main-thread context.
                    viewModel.logoff()
                        .flowOn(Dispatchers.IO)
                        .onStart {
                            ResultStateData.STARTING
                        }.catch {
                            // it.message can be null; toString() then turns it into the text
                            // "null" rather than throwing.
                            val error = ResultStateData.ERROR(it.message.toString())
                            ScreenUtils.showToast(requireActivity(), error.exception)
                        }
                        .collect {
                            val success = ResultStateData.SUCCESS(it)
                            // Clear the saved account, go back to login and close the rest
                            KvStore.putParcelable("login_account_data", null)
                            // The account is cleared before the login page opens, so a later read
                            // of "login_account_data" returns nothing.
                            Router.open(requireActivity(), "router_login")
                            ActivityStack.instance.finishAll()
                        }
                }
            }
        }.show(parentFragmentManager, "LogOffDialog")
    }

    private fun onDebtRecordClick(view: View) {
        Router.open(requireActivity(), "router_debt_record")
    }

    /**
     * The page to open is not fixed: it is the url field of the agreement object the server
     * returns, passed straight to Router.
     */
    private fun onContractClick(view: View) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getUserAgreement()
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        ResultStateData.STARTING
                    }.catch {
                        // Exceptions from the request or from Router.open in collect surface here
                        // as a toast with the exception message.
                        ResultStateData.ERROR(it.message.toString()).apply { ScreenUtils.showToast(requireActivity(), exception) }
                    }
                    .collect {
                        val success = ResultStateData.SUCCESS(it)
                        val privacy = success.data
                        Router.open(requireActivity(), privacy.url)
                    }
            }
        }
    }

    /**
     * Same flow as onContractClick, but the url comes from the view model's privacy request.
     */
    private fun onPrivacyClick(view: View) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getPrivacy()
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        ResultStateData.STARTING
                    }.catch {
                        ResultStateData.ERROR(it.message.toString()).apply { ScreenUtils.showToast(requireActivity(), exception) }
                    }
                    .collect {
                        val success = ResultStateData.SUCCESS(it)
                        val privacy = success.data
                        Router.open(requireActivity(), privacy.url)
                    }
            }
        }
    }


    private fun onPayOnlineClick(view: View) {

    }

    private fun onDebtPlanClick(view: View) {

    }

    private fun onAddressManagerClick(view: View) {
        Router.open(requireActivity(), "router_address_manager")
    }

    /**
     * Same pattern again; the about-us page address comes from the server response, not from a
     * route constant.
     */
    private fun onAboutUsClick(view: View) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAboutUs()
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        ResultStateData.STARTING
                    }.catch {
                        ResultStateData.ERROR(it.message.toString()).apply { ScreenUtils.showToast(requireActivity(), exception) }
                    }
                    .collect {
                        val success = ResultStateData.SUCCESS(it)
                        val aboutUs = success.data
                        Router.open(requireActivity(), aboutUs.url)
                    }
            }
        }
    }

    /**
     * Uses a callback instead of a flow: the view model hands the fetched number to this lambda,
     * which dials it on behalf of this fragment.
     */
    private fun onContactUsClick(view: View) {
        viewModel.fetchContactPhone {
            PhoneCaller.call(this@MyFragment, it)
        }
    }

    override fun FragmentMyBinding.setupView() {
        // Reads the same key that a successful log-off clears, so after log-off this returns
        // nothing and the phone row stays unfilled.
        val accountData =
            KvStore.getParcelable("login_account_data", AccountData::class.java)
        showPhone(binding, accountData)
        // Each row has a single click listener that forwards the clicked view to its handler.
        binding.logoff.setOnClickListener { view -> onLogOffClick(view) }
        binding.tvDebtRecord.setOnClickListener { view -> onDebtRecordClick(view) }
        binding.tvDebtPlan.setOnClickListener { view -> onDebtPlanClick(view) }
        binding.tvAddressManager.setOnClickListener { view -> onAddressManagerClick(view) }
        binding.tvAboutUs.setOnClickListener { view -> onAboutUsClick(view) }
        binding.tvContactUs.setOnClickListener { view -> onContactUsClick(view) }
        binding.tvContract.setOnClickListener { view -> onContractClick(view) }
        binding.tvPrivacy.setOnClickListener { view -> onPrivacyClick(view) }
        binding.tvPayOnline.setOnClickListener { view -> onPayOnlineClick(view) }

    }


}
