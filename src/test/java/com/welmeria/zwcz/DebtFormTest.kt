/*
 * Exercises the four debt forms under Robolectric. Tests fill FormEditView fields directly or
 * through their pickers, submit, and check both the dialogs shown and what the server stored, read
 * back through DebtRepository. Tests without loginAs cover validation, local list editing and the
 * server's refusal. Others cover dialogs that must survive a stop or a recreation.
 */
package com.welmeria.zwcz

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.welmeria.debt.ui.adapter.AddedDebtsAdapter
import com.welmeria.form.ui.widget.FormEditView
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.activity.AddCreditActivity
import com.welmeria.zwcz.ui.activity.AddEnterPriseActivity
import com.welmeria.zwcz.ui.activity.AddNetDebtActivity
import com.welmeria.zwcz.ui.activity.AddPrivateActivity
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
import com.welmeria.zwcz.ui.repository.DebtRepository
import com.welmeria.zwcz.ui.widget.dialog.AddMoreDelegationDialog
import com.welmeria.zwcz.ui.widget.dialog.DebtSubmitSuccessDialog
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog
import com.welmeria.zwcz.ui.widget.dialog.ListSelectDialog
import com.welmeria.zwcz.ui.widget.dialog.RequireInfoDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import server.AppHost
import java.io.File

class DebtFormTest : AppTest() {
    /**
     * The bundle goes under therouter_bundle, matching how the router hands it over. setup takes
     * the activity through create, start and resume, and the controller is returned so tests can
     * drive the lifecycle later.
     */
    private fun <A : Activity> start(type: Class<A>, bundle: Bundle? = null) =
        Robolectric.buildActivity(type, Intent().putExtra("therouter_bundle", bundle)).setup()

    private fun <A : Activity> launch(type: Class<A>, bundle: Bundle? = null): A = start(type, bundle).get()

    /**
     * With an id, the click goes to that child of the row; otherwise it goes to the row itself. A
     * missing child fails through !!.
     */
    private fun RecyclerView.click(row: Int, id: Int? = null) {
        row(row).let { if (id == null) it else it.findViewById<View>(id)!! }.performClick()
    }

    /** Opens the field's picker (organizations come from the server) and confirms row [row]. */
    private fun FragmentActivity.pick(field: FormEditView, row: Int) {
        // Waiting for the tag to disappear keeps the next step from running while the sheet is
        // still showing.
        field.mBinding.ivDownArrow.performClick()
        val sheet = dialog<ListSelectDialog<*>>("ListSelectDialog")
        sheet.binding.rvList.click(row)
        sheet.binding.confirm.performClick()
        waitUntil("sheet closed") { supportFragmentManager.findFragmentByTag("ListSelectDialog") == null }
    }

    /** The newest debt the server holds from the records list (type 4: private ones). */
    private fun lastDebt(type: Int) = runBlocking {
        // The record id is turned into a string for getDebtPage. When the type has no record, the
        // !! chain throws, and the enterprise test relies on that as its not-yet-stored signal.
        DebtRepository().run { getDebtPage("${getDebtRecords(type, 1)!!.data!![0].id}", 1)!!.data!![0] }
    }

    @Test
    fun creditFormPicksUploadsScreenshotAndSubmitsToDebtRecords() {
        loginAs()
        // The image permission is granted before the slot is tapped, and the test then expects a
        // started picker activity.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val a = launch(AddCreditActivity::class.java)
        with(a.binding.includeAdd) {
            name.textContent = "张三"
            amount.textContent = "5000"
            a.pick(platform, 1)
            isOverdue.mBinding.rbYes.performClick()
            assertEquals(View.VISIBLE, overdueDate.visibility)
            // Row 2 of the overdue sheet reads 3-6个月 and is stored as overdue_date 3, one more
            // than the row index.
            a.pick(overdueDate, 2)
            assertEquals("3-6个月", overdueDate.textContent)
            addPics.mBinding.rvSelect.click(0, R.id.iv_img)
        }
        val file = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = Uri.parse("content://gallery/images/7")
        // The cursor answers the picked Uri with a _data column that names a real three-byte file.
        // It must be registered before receiveResult delivers the Uri.
        shadowOf(app.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf("_data")); setResults(arrayOf(arrayOf(file.path)))
        })
        val picker = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The wait ends only when the first image's path contains /files/, the same form the
        // stored screenshot is checked for below.
        waitUntil("upload") { a.viewModel.images.firstOrNull()?.path?.contains("/files/") == true }
        a.binding.confirm.performClick()
        val done = a.dialog<DebtSubmitSuccessDialog>("DebtSubmitSuccessDialog")
        assertTrue(done.binding.phone.text.contains("1390000"))
        with(lastDebt(1)) {
            assertEquals(listOf("张三", "5000", "中国建设银行", 3), listOf(name, amount, platform_id_text, overdue_date))
            assertTrue(screenshot!!.contains("/files/"))
        }
        done.binding.close.performClick()
        assertEquals(DebtRecordActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun netDebtFormPicksDaysAndSubmits() {
        loginAs()
        val a = launch(AddNetDebtActivity::class.java)
        with(a.binding.includeAdd) {
            name.textContent = "李四"
            amount.textContent = "3000"
            leaveAmount.textContent = "1200"
            a.pick(platform, 1)
            // Row 14 of the repayment-day sheet is stored as day 15.
            a.pick(repaymentDay, 14)
            borrowingDate.mBinding.ivDownArrow.performClick()
            // Index 0 on the first wheel sets the year that the stored borrow date must start
            // with.
            val date = ShadowDialog.getLatestDialog() as DatePicker
            (date.wheelLayout.getChildAt(0) as WheelView).performItemClick(null, 0, 0)
            date.okView.performClick()
        }
        a.binding.confirm.performClick()
        a.dialog<DebtSubmitSuccessDialog>("DebtSubmitSuccessDialog")
        with(lastDebt(2)) {
            // leave_amount comes back as a Double, so the typed 1200 is compared as 1200.0.
            assertEquals(listOf("李四", "借呗", 1200.0, 15), listOf(name, platform_id_text, leave_amount, repayment_day))
            assertTrue(borrow_date!!.startsWith("2000-"))
        }
    }

    @Test
    fun emptyRequiredFieldStopsSubmitAndAddMore() {
        // Only the name is filled, so both confirm and add-more must show the required-info
        // dialog. The null debtInfo.name shows the form was never copied into the view model.
        val a = launch(AddCreditActivity::class.java)
        a.binding.includeAdd.name.textContent = "张三"
        a.binding.confirm.performClick()
        a.dialog<RequireInfoDialog>("RequireInfoDialog").binding.confirm.performClick()
        waitUntil("closed") { a.supportFragmentManager.findFragmentByTag("RequireInfoDialog") == null }
        a.binding.addMore.performClick()
        a.dialog<RequireInfoDialog>("RequireInfoDialog")
        assertNull(a.supportFragmentManager.findFragmentByTag("AddMoreDelegationDialog"))
        assertNull(a.viewModel.debtInfo.name)
    }

    @Test
    fun addMoreCarriesListAndEditResultReplacesTheTappedRow() {
        val a = launch(AddCreditActivity::class.java)
        // With these three fields filled, add-more opens the delegation dialog instead of the
        // required-info one.
        with(a.binding.includeAdd) { name.textContent = "甲"; amount.textContent = "100"; platform.textContent = "中国银行" }
        a.binding.addMore.performClick()
        a.dialog<AddMoreDelegationDialog>("AddMoreDelegationDialog").binding.tvDebt.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AddNetDebtActivity::class.java.name, next.component!!.className)
        assertTrue(a.isFinishing)
        val carried = next.getBundleExtra("therouter_bundle")!!.getParcelableArrayList<DebtInfoData>("bundle_debt_list")!!
        assertEquals(listOf("甲"), carried.map { it.name })
        // A second debt is appended and the list screen is launched with both, so row 1 is 乙.
        carried += DebtInfoData(type = 1, name = "乙", amount = "200", platform_id_text = "招商银行")
        val list = launch(AddNetDebtActivity::class.java, bundleOf("bundle_debt_list" to carried))
        list.binding.rvDebt.click(1, R.id.see_detail)
        val open = shadowOf(list).nextStartedActivityForResult
        // See-detail opens the credit form for result 1060. In that mode add-more is hidden, and
        // confirm sets result 1060 with the edited debt.
        assertEquals(AddCreditActivity::class.java.name to 1060, open.intent.component!!.className to open.requestCode)
        val edit = Robolectric.buildActivity(AddCreditActivity::class.java, open.intent).setup().get()
        assertEquals(View.GONE, edit.binding.addMore.visibility)
        edit.binding.includeAdd.amount.textContent = "250"
        edit.binding.confirm.performClick()
        assertEquals(1060, shadowOf(edit).resultCode)
        // Delivering the edit's result intent replaces row 1 in place: 乙 now shows 250, and 甲
        // keeps 100.
        shadowOf(list).receiveResult(open.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        val rows = { (list.binding.rvDebt.adapter as AddedDebtsAdapter).currentList }
        assertEquals(listOf("甲:100", "乙:250"), rows().map { "${it.name}:${it.amount}" })
        // Deleting row 0 goes through the MDialog confirmation before the row disappears.
        list.binding.rvDebt.click(0, R.id.dustbin)
        list.dialog<DeleteDialog>("MDialog").binding.confirm.performClick()
        waitUntil("row deleted") { rows().map { it.name } == listOf("乙") }
    }

    @Test
    fun enterpriseFormValidatesThenSubmits() {
        loginAs()
        val controller = start(AddEnterPriseActivity::class.java)
        val a = controller.get()
        // An empty submit first proves the required-info check. After picking rows 0 and 9, the
        // stored bank and repayment day 10 are checked at the end.
        a.binding.confirm.performClick()
        a.dialog<RequireInfoDialog>("RequireInfoDialog")
        with(a.binding.includeAdd) {
            name.textContent = "某公司"; phone.textContent = "13811112222"; amount.textContent = "80000"
            a.pick(platform, 0)
            a.pick(repaymentDay, 9)
        }
        a.binding.confirm.performClick()
        // The user leaves the screen before the result arrives; the dialog waits for the return.
        controller.pause().stop().saveInstanceState(Bundle())
        // Finding the debt on the server shows the submit finished while the screen was stopped.
        waitUntil("debt stored") { runCatching { lastDebt(3) }.isSuccess }
        // Fifty idle passes with 10 ms sleeps give pending work about half a second, so the absent
        // dialog has not simply been slow to appear.
        repeat(50) { AppHost.idle(); Thread.sleep(10) }
        assertNull(a.supportFragmentManager.findFragmentByTag("DebtSubmitSuccessDialog"))
        // The success dialog is expected only once the screen is started and resumed again.
        controller.start().resume()
        a.dialog<DebtSubmitSuccessDialog>("DebtSubmitSuccessDialog")
        assertEquals(listOf("某公司", "中国工商银行", 10), lastDebt(3).run { listOf(name, platform_id_text, repayment_day) })
    }

    @Test
    fun privateFormValidatesThenSubmits() {
        loginAs()
        val controller = start(AddPrivateActivity::class.java)
        val a = controller.get()
        a.binding.confirm.performClick()
        a.dialog<RequireInfoDialog>("RequireInfoDialog")
        with(a.binding.includeAdd) {
            name.textContent = "王五"; platform.textContent = "熟人"; amount.textContent = "600"
            // Yes on the position field is stored as position 2.
            position.mBinding.rbYes.performClick()
        }
        a.binding.confirm.performClick()
        val phone = a.dialog<DebtSubmitSuccessDialog>("DebtSubmitSuccessDialog").binding.phone.text
        assertEquals(listOf("王五", "熟人", 2), lastDebt(4).run { listOf(name, platform_id_text, position) })
        // Recreation must bring back the success dialog with the same phone text.
        controller.recreate()
        assertEquals(phone, controller.get().dialog<DebtSubmitSuccessDialog>("DebtSubmitSuccessDialog").binding.phone.text)
    }

    @Test
    fun listDialogsComeBackAfterRecreation() {
        // One debt is passed in so the list has a row 0 whose dustbin opens the delete dialog.
        val controller = start(AddNetDebtActivity::class.java, bundleOf("bundle_debt_list" to arrayListOf(DebtInfoData(type = 2, name = "甲", amount = "1"))))
        with(controller.get()) {
            binding.includeAdd.dustbin.performClick()
            binding.addMore.performClick()
            dialog<AddMoreDelegationDialog>("AddMoreDelegationDialog")
            binding.rvDebt.click(0, R.id.dustbin)
            dialog<DeleteDialog>("MDialog")
        }
        // Both dialogs are open before recreation, and both must be found by tag afterwards.
        controller.recreate()
        controller.get().dialog<AddMoreDelegationDialog>("AddMoreDelegationDialog")
        controller.get().dialog<DeleteDialog>("MDialog")
    }

    @Test
    fun clearedOptionalFieldIsClearedInTheEditedNetDebt() {
        // Editing an existing net debt prefills deadline 12 from bundle_edit_debt.
        val a = launch(AddNetDebtActivity::class.java, bundleOf("bundle_edit_debt" to
            DebtInfoData(type = 2, name = "丙", amount = "900", leave_amount = 300.0, platform_id_text = "借呗", deadline = 12)))
        assertEquals("12", a.binding.includeAdd.deadline.textContent)
        // Clearing the optional field must clear it in the returned debt: the result's deadline is
        // null, not the old 12.
        a.binding.includeAdd.deadline.textContent = ""
        a.binding.confirm.performClick()
        assertEquals(1060, shadowOf(a).resultCode)
        assertNull(shadowOf(a).resultIntent.getParcelableExtra<DebtInfoData>("bundle_edit_debt")!!.deadline)
    }

    @Test
    fun submitWithoutLoginToastsServerMessage() {
        // There is no loginAs, so the server's refusal message appears as a toast and no success
        // dialog is shown.
        val a = launch(AddPrivateActivity::class.java)
        with(a.binding.includeAdd) { name.textContent = "王五"; platform.textContent = "熟人"; amount.textContent = "600" }
        a.binding.confirm.performClick()
        waitUntil("toast") { lastToast() == "请先登录" }
        assertNull(a.supportFragmentManager.findFragmentByTag("DebtSubmitSuccessDialog"))
    }
}
