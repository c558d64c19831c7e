/*
 * Wraps settings-screen repository calls (addresses, about, privacy, agreement, provinces, logoff)
 * in cold flows. Each call runs only when its flow is collected, so the caller picks the scope and
 * handles errors. fetchContactPhone instead launches in viewModelScope and returns its result
 * through a callback.
 */
package com.renlevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.UserAddressData
import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.ui.repository.AppRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SettingsViewModel : ViewModel() {

    /**
     * Built lazily, on the first collected call rather than at ViewModel creation.
     */
    private val repository: AppRepository by lazy { AppRepository() }
    var address: UserAddressData = UserAddressData()

    fun saveAddress(address: UserAddressData): Flow<String> = flow {
        emit(repository.addAddress(address))
    }

    fun removeAddress(id: String): Flow<String> = flow {
        emit(repository.deleteAddress(id))
    }

    fun updateAddress(address: UserAddressData): Flow<String> = flow {
        emit(repository.updateAddress(address))
    }

    /**
     * The !! throws on a null result, so the collector gets an error instead of a null value.
     */
    fun getAboutUs(): Flow<AboutUsData> = flow { emit(repository.getAboutUs()!!) }

    fun getAddressPage(pageNum: Int): Flow<BaseListData<UserAddressData>> = flow {
        emit(repository.getAddressPage(pageNum))
    }

    fun getPrivacy(): Flow<PrivacyData> = flow {
        emit(repository.getPrivacyPolicy()!!)
    }

    // Caches the fetched phone number; on failure the cached (or default) number is delivered instead.
    fun fetchContactPhone(func: (String) -> Unit) {
        viewModelScope.launch {
            flow {
                // A null response throws here, before the store write, so the previously cached
                // number is kept.
                val value = repository.getPhoneNum()!!.phone
                KvStore.putString("contact_phone_key", value)
                emit(value)
            }.catch {
                // catch only sees upstream failures; an exception thrown by func inside collect
                // still propagates.
                func.invoke(KvStore.getString("contact_phone_key", "400-000-0000"))
            }.collect { func.invoke(it) }
        }
    }

    /**
     * Like getPrivacy, a null agreement surfaces as an exception to the collector.
     */
    fun getUserAgreement(): Flow<PrivacyData> = flow {
        emit(repository.getAgreement()!!)
    }

    fun getProvinces(): Flow<List<ProvinceData>> = flow {
        emit(repository.getProvinceList())
    }

    fun logoff(): Flow<String> = flow {
        emit(repository.logoff())
    }

    fun setDefaultAddress(id: String): Flow<String> = flow {
        emit(repository.setDefaultAddress(id))
    }

}
