/*
 * Sends four marketing events through the repository, in a coroutine that is cancelled along with
 * the view model.
 */
package com.renlevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmeria.zwcz.ui.repository.MarketingRepository
import kotlinx.coroutines.launch

/**
 * 上报注册和支付事件，失败时忽略。
 */
class AppInitViewModel : ViewModel() {

    private val repository by lazy { MarketingRepository() }

    fun registerApp() {
        viewModelScope.launch {
            // The calls run in order inside one runCatching, so if any call throws, the calls
            // after it are skipped and the error is dropped.
            runCatching {
                repository.uploadXiaomiTrail("APP_REGISTER")
                repository.uploadXiaomiTrail("APP_PAY")
                repository.uploadVivoMarketing("REGISTER")
                repository.uploadVivoMarketing("PAY")
            }
        }
    }
}
