/*
 * Drives the address screens under Robolectric against AppRepository. It covers the manager list
 * with default marking, deletion and result-driven reloads, paging through the refresh layout, and
 * the edit screen's validation, area picker, add and update. Each test signs in, seeds data
 * through the same repository, and checks server state through it as well as through the UI.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.binding.ItemAddressBinding
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.welmeria.debt.ui.adapter.AddressAdapter
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.activity.AddressEditActivity
import com.welmeria.zwcz.ui.activity.AddressManagerActivity
import com.welmeria.zwcz.ui.repository.AppRepository
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AddressTest : AppTest() {
    private val repository = AppRepository()

    /**
     * Only the name varies, so rows are told apart and asserted by name.
     */
    private fun address(name: String) = UserAddressData(province_code = "110000", city_code = "110100", area_code = "110105",
        detail_address = "建国路1号", name = name, mobile = "13911112222")

    /**
     * Reads server page 1. The !! makes a missing page fail the test at once.
     */
    private fun addresses() = runBlocking { repository.getAddressPage(1).data!! }

    private fun AddressManagerActivity.row(position: Int): ItemAddressBinding {
        return ItemAddressBinding.bind(binding.rvList.row(position))
    }

    private fun AddressManagerActivity.names() = (binding.rvList.adapter as AddressAdapter).currentList.map { it.name }

    private fun AddressManagerActivity.deleteDialog(): DeleteDialog = dialog("MDialog")

    @Test
    fun managerSetsDefaultDeletesOnConfirmAndRoutesToEditForResult() {
        loginAs("13800003001")
        runBlocking { repository.addAddress(address("甲")); repository.addAddress(address("乙")) }
        val activity = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        waitUntil("list") { activity.binding.rvList.adapter!!.itemCount == 2 }
        // The list is newest first, so row 1 is 甲. Marking it default moves it to the top, giving
        // 甲, 乙, with row 0 selected.
        activity.row(1).defaultAddress.performClick()
        waitUntil("default set") { lastToast() == "设置成功" && activity.names() == listOf("甲", "乙") }
        assertTrue(activity.row(0).defaultAddress.isSelected)

        // Cancel must leave both addresses on the server. Only the second delete, once confirmed,
        // removes 乙.
        activity.row(1).delete.performClick()
        activity.deleteDialog().binding.cancel.performClick()
        assertEquals(2, addresses().size)
        activity.row(1).delete.performClick()
        activity.deleteDialog().binding.confirm.performClick()
        waitUntil("deleted") { lastToast() == "删除成功" && activity.names() == listOf("甲") }

        // Editing and adding both start the edit screen for request 24. An edit also carries its
        // address in the router bundle.
        activity.row(0).edit.performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult
        assertEquals(24, edit.requestCode)
        assertEquals("甲", edit.intent.getBundleExtra("therouter_bundle")!!.getParcelable("bundle_address_data", UserAddressData::class.java)!!.name)
        activity.binding.addAddress.performClick()
        val add = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddressEditActivity::class.java.name, add.intent.component!!.className)
        assertEquals(24, add.requestCode)

        // The edit screen's result 24 reloads page 1.
        runBlocking { repository.addAddress(address("丙")) }
        // 丙 is added through the repository, so the list can show it only after reading the server
        // again. The expected order puts default 甲 before the newer 丙.
        shadowOf(activity).receiveResult(add.intent, 24, null)
        settle(activity.binding.refreshLayout) { activity.names() == listOf("甲", "丙") }
    }

    @Test
    fun pullUpAppendsPageTwoAndALaterReloadStartsAgainFromPageOne() {
        loginAs("13800003003")
        // Twelve addresses against a page of ten: page 1 holds 地址11 down to 地址2, and load-more
        // appends 地址1 and 地址0.
        runBlocking { repeat(12) { repository.addAddress(address("地址$it")) } }
        val activity = Robolectric.buildActivity(AddressManagerActivity::class.java).setup().get()
        waitUntil("page 1") { activity.names().size == 10 }
        activity.binding.refreshLayout.autoLoadMore()
        settle(activity.binding.refreshLayout) { activity.names().size == 12 }
        // Row 11 is 地址0. Once it becomes default, the list restarts at page 1, which now holds 地址0
        // and then 地址11 down to 地址3, so 地址2 and 地址1 drop out.
        activity.row(11).defaultAddress.performClick()
        waitUntil("page 1 again") { activity.names() == listOf("地址0") + (11 downTo 3).map { "地址$it" } }
    }

    @Test
    fun editRequiresEveryFieldPicksAreaThenAddsOrUpdates() {
        loginAs("13800003002")
        val editor = Robolectric.buildActivity(AddressEditActivity::class.java).setup().get()
        editor.binding.inputName.textContent = "赵六"
        editor.binding.inputPhone.textContent = "13912345678"
        // Area and detail address are still empty, so saving must be refused with a toast and the
        // screen must stay open.
        editor.binding.saveAddress.performClick()
        assertEquals("请完善地址信息", lastToast())
        assertFalse(editor.isFinishing)

        editor.binding.inputProvinces.findViewById<View>(R.id.iv_down_arrow)!!.performClick()
        waitUntil("area picker") { ShadowDialog.getLatestDialog() is AddressPicker }
        val picker = ShadowDialog.getLatestDialog() as AddressPicker
        // Clicking index 1 on all three wheels selects the province, city and area that the next
        // assertions expect, stored area code included.
        for (wheel in listOf(picker.firstWheelView, picker.secondWheelView, picker.thirdWheelView)) wheel.performItemClick(null, 1, 1L)
        picker.okView.performClick()
        assertEquals("广东省深圳市南山区", editor.binding.inputProvinces.textContent)
        editor.binding.inputAddress.textContent = "科技园1号"
        editor.binding.saveAddress.performClick()
        waitUntil("saved") { editor.isFinishing }
        assertEquals(24, shadowOf(editor).resultCode)
        val saved = addresses().single()
        assertEquals(listOf("440305", "赵六"), listOf(saved.area_code, saved.name))

        // Passing the saved address in the router bundle puts the screen in update mode. The area
        // is prefilled, and saving keeps the same id with the new name rather than adding a row.
        val updater = Robolectric.buildActivity(AddressEditActivity::class.java,
            Intent().putExtra("therouter_bundle", bundleOf("bundle_address_data" to saved))).setup().get()
        assertEquals("广东省深圳市南山区", updater.binding.inputProvinces.textContent)
        updater.binding.inputName.textContent = "钱七"
        updater.binding.saveAddress.performClick()
        waitUntil("updated") { updater.isFinishing }
        assertEquals(24, shadowOf(updater).resultCode)
        assertEquals(listOf(saved.id to "钱七"), addresses().map { it.id to it.name })
    }
}
