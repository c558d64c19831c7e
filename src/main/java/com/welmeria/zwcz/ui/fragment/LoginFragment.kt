/*
 * Runs a phone login screen with three paths: a verification code, a one-tap carrier login, and
 * links to the agreement and privacy documents. onViewCreated wires the views. The code button
 * starts a 60-second countdown while the code request runs in its own coroutine. Once the privacy
 * box is checked, the login button hands this fragment to a launcher as its handler. Successful
 * logins call LoginActivity.onLoginSuccess, so the fragment must be hosted by LoginActivity, and
 * errors appear as toasts.
 */
package com.welmeria.zwcz.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FragmentLoginBinding
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.renlevo.ui.viewmodel.SettingsViewModel
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.activity.LoginActivity
import util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginFragment : Fragment(), LoginStateChange, LoginEventHandler {
    val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentLoginBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentLoginBinding.bind(view)
        // Each tap reads the phone number at that moment and starts a countdown in the view's
        // lifecycle scope.
        binding.tvGetCode.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                codeTimer(binding, binding.etPhone.text.toString())
            }
        }
        // Nothing is sent until cbPrivacy is checked, and the verification code is read later,
        // inside login().
        binding.buttonLogin.setOnClickListener {
            if (!binding.cbPrivacy.isChecked) {
                ScreenUtils.showToast(requireActivity(), "请先阅读并同意用户协议和隐私政策")
            } else {
                viewLifecycleOwner.lifecycleScope.launch {
                    LoginFragmentCodeLoginLauncher(viewLifecycleOwner, this@LoginFragment, binding.etPhone.text.toString(), binding).run()
                }
            }
        }

        // The two titles in tvPrivacy's text open their documents.
        val privacy = SpannableString(binding.tvPrivacy.text)
        // linkTitle places each span with indexOf, so each title must appear in tvPrivacy's text.
        linkTitle(privacy, "《用户协议》") { LoginFragmentAgreementOpener(viewLifecycleOwner, this).run() }
        linkTitle(privacy, "《隐私政策》") { LoginFragmentPrivacyOpener(viewLifecycleOwner, this).run() }
        binding.tvPrivacy.text = privacy
        // LinkMovementMethod routes taps to ClickableSpan.onClick; without it the spans would not
        // respond.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()

        // 本机号码一键登录: the token goes to the view model's listener, which posts the result.
        val loginViewModel = loginViewModelOf(this)
        binding.oneKeyLogin.setOnClickListener {
            // Each tap fetches a helper bound to the view model's tokenListener and passes 5000 as
            // the token timeout.
            loginViewModel.authHelper = PhoneNumberAuthHelper.getInstance(requireContext(), loginViewModel.tokenListener)
            loginViewModel.authHelper?.getLoginToken(requireContext(), 5000)
        }
        // One-tap results arrive here: SUCCESS data is cast to AccountData, and any other
        // non-error state is ignored.
        loginViewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultStateData.SUCCESS<*> -> (requireActivity() as LoginActivity).onLoginSuccess(it.data as AccountData)
                is ResultStateData.ERROR -> ScreenUtils.showToast(requireActivity(), it.exception)
                else -> {}
            }
        }
    }

    private fun linkTitle(text: SpannableString, title: String, open: suspend () -> Unit) {
        // The span starts at the title's first occurrence and covers title.length characters, so
        // "《用户协议》" spans six characters.
        val start = text.indexOf(title)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Because open suspends, each click launches it in the view lifecycle scope.
                viewLifecycleOwner.lifecycleScope.launch { open() }
            }
        }, start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Called as the LoginEventHandler, it only delegates to login with the same binding and
     * number.
     */
    override suspend fun onLogin(binding: FragmentLoginBinding, phoneNum: String) = login(binding, phoneNum)

    private suspend fun codeTimer(binding: FragmentLoginBinding, phoneNum: String) {
        // Emits the remaining seconds until the code can be requested again
        val flow = flow {
            // Emits 60, 59, …, 1 with a one-second pause after each value.
            for (second in 60 downTo 1) {
                emit(second)
                delay(1000)
            }
        }
        flow.onStart {
            // The request runs in the fragment's lifecycleScope, outside the collecting coroutine,
            // so the countdown starts without waiting for the reply.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    sendCode(phoneNum)
                }
            }
            // Disabling the button before the first emission stops another tap from starting a
            // second countdown.
            binding.tvGetCode.isEnabled = false
        }.onCompletion {
            // onCompletion also runs when collection is cancelled, so the button is restored even
            // if the view scope ends mid-count.
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = "获取验证码"
        }.collect {
            // With it = 60, the label reads "60s后重新获取".
            binding.tvGetCode.text = "${it}s后重新获取"
        }
    }

    private suspend fun sendCode(phoneNum: String) {
        val loginViewModel = loginViewModelOf(this)
        // flowOn(Dispatchers.IO) moves only the upstream request off the caller's thread, while
        // catch and collect run where the toasts are shown.
        loginViewModel.requestVerifyCode(phoneNum)
            .flowOn(Dispatchers.IO)
            .onStart {
                ResultStateData.STARTING
            }
            .catch {
                // If the exception has no message, the toast text is "null".
                val errorState = ResultStateData.ERROR(it.message.toString())
                ScreenUtils.showToast(requireActivity(), errorState.exception)
            }
            .collect {
                val sucState = ResultStateData.SUCCESS(it)
                ScreenUtils.showToast(requireActivity(), sucState.data)
            }
    }

    private suspend fun login(binding: FragmentLoginBinding, phoneNum: String) {
        val code = binding.etCode.text.toString()
        val loginViewModel = loginViewModelOf(this)
        loginViewModel.loginWithCode(phoneNum, code)
            .flowOn(Dispatchers.IO)
            .onStart {
                ResultStateData.STARTING
            }
            .catch {
                val errorState = ResultStateData.ERROR(it.message.toString())
                ScreenUtils.showToast(requireActivity(), errorState.exception)
            }
            .collect {
                // The cast requires the host activity to be LoginActivity.
                val sucState = ResultStateData.SUCCESS(it)
                (requireActivity() as LoginActivity).onLoginSuccess(sucState.data)
            }
    }
}
