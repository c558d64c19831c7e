/*
 * Creates or edits a user's delivery address. The form is filled from an address passed in the
 * launch intent, or otherwise from the view model's current address. The region field opens a
 * wheel picker built from province data that the view model loads. The save button checks the
 * fields, copies them into viewModel.address and collects a save or update flow. viewModel.address
 * is the shared state: initBinding fills it, onAddressPicked writes region codes into it, and the
 * save handler submits it, while isCreating decides which submit call runs.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.google.gson.Gson
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.model.UserAddressData
import com.renlevo.ui.viewmodel.SettingsViewModel
import com.welmeria.form.ui.widget.ClickViewListener
import com.welmeria.form.ui.widget.FormEditView
import app.binding.ActivityAddressEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import loader.JsonAddressLoader
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import util.dp2px
import util.showToast

/**
 * 收货地址编辑界面
 */
class AddressEditActivity : ViewBindingActivity<ActivityAddressEditBinding>(),
    OnAddressPickedListener {
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and its address
     * object is the one every handler below reads and writes.
     */
    val viewModel: SettingsViewModel by viewModels()
    /**
     * Stays true unless the launch bundle carries an address; outside code can read it but only
     * this class can change it.
     */
    var isCreating = true
        private set

    companion object {}

    /**
     * An address parcelled under "bundle_address_data" inside the "therouter_bundle" extra
     * replaces viewModel.address and switches the screen to update mode; without it the form shows
     * whatever address the view model already holds.
     */
    override fun ActivityAddressEditBinding.initBinding() {
        // 传入已有地址时进入编辑模式
        intent?.getBundleExtra("therouter_bundle")
            ?.getParcelable<UserAddressData>("bundle_address_data")
            ?.let { data ->
                isCreating = false
                viewModel.address = data
            }
        val data = viewModel.address
        // Names are joined with no separator, so province "A", city "B" and area "C" display as
        // "ABC".
        inputProvinces.textContent = data.province + data.city + data.area
        inputAddress.textContent = data.detail_address
        inputName.textContent = data.name
        inputPhone.textContent = data.mobile
        // Only a flag of exactly 1 checks the default switch; any other value leaves it off.
        DefaultAddress.isChecked = data.flag == 1

        // 编辑地址
        inputProvinces.clickViewListener = object : ClickViewListener {
            override fun onClick(view: View) {
                showAddressPicker(inputProvinces)
            }
        }

        // Fields are checked in order and the first empty one shows the same toast and returns,
        // but fields checked before it have already been written into viewModel.address; the !!
        // throws if a field's text is null.
        saveAddress.setOnClickListener {
            // 通过输入参数填充model
            if (inputName.textContent!!.isEmpty()) return@setOnClickListener showToast("请完善地址信息")
            viewModel.address.name = inputName.textContent!!

            if (inputPhone.textContent!!.isEmpty()) return@setOnClickListener showToast("请完善地址信息")
            viewModel.address.mobile = inputPhone.textContent!!

            if (inputProvinces.textContent!!.isEmpty()) return@setOnClickListener showToast("请完善地址信息")
            viewModel.address.mobile = inputPhone.textContent!!

            if (inputAddress.textContent!!.isEmpty()) return@setOnClickListener showToast("请完善地址信息")
            viewModel.address.detail_address = inputAddress.textContent!!
            // The switch state is stored back as 1 or 0, matching the check made when the form was
            // filled.
            viewModel.address.flag = if (DefaultAddress.isChecked) 1 else 0
            // 执行保存和更新
            lifecycleScope.launch {
                // Each tap launches a new coroutine; the block runs while the activity is at least
                // CREATED and restarts if the lifecycle falls below that and returns.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // isCreating picks which flow is collected; flowOn(IO) runs only the upstream
                    // work on the IO dispatcher, so the collect and catch blocks stay on the main
                    // thread.
                    if (isCreating) {
                        viewModel.saveAddress(viewModel.address)
                    } else {
                        viewModel.updateAddress(viewModel.address)
                    }.flowOn(Dispatchers.IO)
                        .onStart { ResultStateData.STARTING }
                        .catch {
                            // On failure the exception message is shown as a toast and the screen
                            // stays open for another try.
                            val error = ResultStateData.ERROR(it.message.toString())
                            this@AddressEditActivity.showToast(error.exception)
                        }
                        .collect {
                            ResultStateData.SUCCESS(it)
                            this@AddressEditActivity.showToast("添加成功")
                            // Every emitted value sets result code 24 for the caller and closes
                            // the screen.
                            setResult(24)
                            finish()
                        }
                }
            }
        }
    }

    /**
     * 选择收获地址
     */
    fun showAddressPicker(view: FormEditView) {
        // Each call reloads the province list and builds a fresh picker, so no picker instance is
        // kept between taps.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getProvinces()
                    .flowOn(Dispatchers.IO)
                    .onStart { ResultStateData.STARTING }
                    .catch { ResultStateData.ERROR(it.message.toString()) }
                    .collect {
                        val success = ResultStateData.SUCCESS(it)
                        AddressPicker(this@AddressEditActivity).apply {
                            // The loaded data is turned back into JSON for JsonAddressLoader; the
                            // parser reads "value" as the code, "title" as the name and "children"
                            // as the next level down.
                            val json = Gson().toJson(success.data)
                            setAddressLoader(
                                JsonAddressLoader(json),
                                AddressJsonParser.Builder().provinceCodeField("value")
                                    .provinceNameField("title").provinceChildField("children").cityCodeField("value")
                                    .cityNameField("title").cityChildField("children").countyCodeField("value")
                                    .countyNameField("title").build()
                            )
                            setTitle("地址选择")
                            // 300dp is converted to pixels for the picker height.
                            setHeight(this@AddressEditActivity.dp2px(300f))
                            // Only a confirmed selection reaches onAddressPicked; the linkage
                            // listener below fires while the wheels scroll.
                            setOnAddressPickedListener(this@AddressEditActivity)
                            wheelLayout.setOnLinkageSelectedListener(
                                AddressLinkageListener(
                                    this
                                )
                            )
                            show()
                        }
                    }
            }
        }
    }

    private class AddressLinkageListener(private val picker: AddressPicker) : com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener {
        override fun onLinkageSelected(index1: Any?, index2: Any?, index3: Any?) {
            val detailedAddressView = picker.titleView
            // The three wheel items are joined without separators and shown as the picker title,
            // so it tracks the current selection live.
            val address = String.format(
                "%s%s%s",
                picker.firstWheelView.formatItem(index1),
                picker.secondWheelView.formatItem(index2),
                picker.thirdWheelView.formatItem(index3)
            )
            detailedAddressView.text = address
        }
    }

    /**
     * A null level adds the text "null" both to the displayed region and to its stored code,
     * because Kotlin turns a null value into "null" in string concatenation and in toString().
     */
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        binding.inputProvinces.textContent =
            province?.name + city?.name + county?.name
        viewModel.address.province_code = province?.code.toString()
        viewModel.address.city_code = city?.code.toString()
        viewModel.address.area_code = county?.code.toString()
    }

}
