/*
 * Robolectric tests of the debt record screens against the stub server. Each test logs in with its
 * own phone, seeds debts through DebtRepository, then opens the list or detail activity and checks
 * rows, tab switching, the router bundle passed between screens, and paging. The list helper picks
 * a list fragment by type, and detail() builds the detail activity with the same bundle the list
 * puts into its intent. The paging tests expect ten rows per page: twelve seeded items show 10
 * rows, then 12 after loading more. failLoadMore swaps the stub server's dispatcher for one that
 * refuses requests, and restores it afterwards.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddCreditViewBinding
import app.binding.AddPrivateBinding
import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
import com.welmeria.zwcz.ui.activity.DebtRecordDetailActivity
import com.welmeria.zwcz.ui.fragment.DebtBatchRecordFragment
import com.welmeria.zwcz.ui.fragment.DebtRecordDetailFragment
import com.welmeria.zwcz.ui.fragment.DebtRecordListFragment
import com.welmeria.zwcz.ui.repository.DebtRepository
import kotlinx.coroutines.job
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import util.routePage
import java.util.concurrent.atomic.AtomicInteger

class DebtRecordTest : AppTest() {
    /**
     * Only the name varies between calls, so seeded rows can be told apart by name. Type 1 is the
     * same type the credit list and batch detail are opened with.
     */
    private fun credit(name: String) = DebtInfoData(type = 1, name = name, amount = "5000", platform_id = "201")

    /**
     * Picks the list fragment of the given type, 1 for credit batches or 4 for private debts.
     * first throws if that fragment has not been created yet, so call it only after the activity
     * is set up.
     */
    private fun DebtRecordActivity.list(type: Int) =
        supportFragmentManager.fragments.filterIsInstance<DebtRecordListFragment>().first { it.type == type }.binding

    private fun RecyclerView.clickRow(position: Int) {
        row(position).performClick()
    }

    /**
     * Mirrors the list's intent: the batch id goes in as a String and the type as an Int under
     * "therouter_bundle", which are the same keys and types the first test reads back from a row
     * click.
     */
    private fun detail(id: Int, type: Int) = Robolectric.buildActivity(DebtRecordDetailActivity::class.java,
        Intent().putExtra("therouter_bundle", bundleOf("bundle_debt_batch_id" to "$id", "bundle_debt_batch_type" to type))).setup().get()

    /** A credit batch of two debts and a private debt for a new user; returns the two batch ids. */
    private fun seed(phone: String): Pair<Int, Int> = DebtRepository().run {
        // Logging in first makes the seeded debts belong to this user. A distinct phone per test
        // keeps each test's records apart.
        loginAs(phone)
        runBlocking {
            // Both credit debts go up in one call and form one batch. The credit list therefore
            // shows one row, and that batch's detail shows two.
            uploadDebtList(listOf(credit("张三"), credit("李四")))
            updateDebt(DebtInfoData(name = "王五", amount = "3000", platform_id_text = "熟人借款", position = 2))
            // Each list holds exactly one record after seeding, so element 0 is the seeded one.
            // The !! makes seeding fail at once if the server returns no data.
            getDebtRecords(1, 1)!!.data!![0].id!! to getDebtRecords(4, 1)!!.data!![0].id!!
        }
    }

    @Test
    fun tabsListBatchesAndRowOpensTheBatchDetail() {
        val private = seed("13800002001").second
        val activity = Robolectric.buildActivity(DebtRecordActivity::class.java).setup().get()
        // The count is 1, not 2, because the two credit debts share one batch.
        waitUntil("organ list") { activity.list(1).list.adapter!!.itemCount == 1 }
        activity.binding.debtPeople.performClick()
        assertEquals(1, activity.binding.debtListPager.currentItem)
        waitUntil("private list") { activity.list(4).list.adapter!!.itemCount == 1 }
        activity.list(4).list.clickRow(0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DebtRecordDetailActivity::class.java.name, intent.component!!.className)
        val bundle = intent.getBundleExtra("therouter_bundle")!!
        // Comparing a Pair checks the id and the type together and reports both on failure.
        assertEquals("$private" to 4, bundle.getString("bundle_debt_batch_id") to bundle.getInt("bundle_debt_batch_type"))

        // A newer record pushes the shown row down without rebinding it; a tap still opens its own record.
        runBlocking { DebtRepository().updateDebt(DebtInfoData(name = "赵六", amount = "100", platform_id_text = "同事", position = 2)) }
        activity.list(4).refreshLayout.autoRefresh()
        settle(activity.list(4).refreshLayout) { activity.list(4).list.adapter!!.itemCount == 2 }
        // The tap must resolve the item at its current position, 1, to yield the seeded id. An id
        // captured when the row was first bound would open the wrong record.
        activity.list(4).list.clickRow(1)
        assertEquals("$private", shadowOf(activity).nextStartedActivity.getBundleExtra("therouter_bundle")!!.getString("bundle_debt_batch_id"))
    }

    @Test
    fun detailShowsBatchListOrReadOnlyDebt() {
        val (batch, private) = seed("13800002002")
        val batchActivity = detail(batch, 1)
        val list = batchActivity.routePage(DebtBatchRecordFragment::class.java)!!.binding.list
        waitUntil("batch debts") { list.adapter!!.itemCount == 2 }
        // Row 1 is the second uploaded debt, so rows keep upload order. Its name is checked below.
        list.clickRow(1)
        waitUntil("credit detail") { batchActivity.routePage(DebtRecordDetailFragment::class.java) != null }
        // The detail fragment's root holds the credit form as its first child. Binding that child
        // gives typed access to the form fields.
        val credit = AddCreditViewBinding.bind(batchActivity.routePage(DebtRecordDetailFragment::class.java)!!.binding.root.getChildAt(0))
        waitUntil("credit fields") { credit.name.textContent == "李四" }
        assertEquals("中国工商银行", credit.platform.textContent)
        // Exactly one decoration is expected on the picture grid. A decoration added again on each
        // bind would fail this check.
        assertEquals(1, credit.addPics.mBinding.rvSelect.itemDecorationCount)
        batchActivity.onBackPressedDispatcher.onBackPressed()
        waitUntil("back to the batch") { batchActivity.routePage(DebtRecordDetailFragment::class.java) == null }
        // Once the detail page is popped, the activity's lifecycleScope must have no child jobs
        // left. Work started for the popped page has to be finished or cancelled by then.
        assertTrue(batchActivity.lifecycleScope.coroutineContext.job.children.none())

        val privateActivity = detail(private, 4)
        val fragment = privateActivity.routePage(DebtRecordDetailFragment::class.java)!!
        val form = AddPrivateBinding.bind(fragment.binding.root.getChildAt(0))
        waitUntil("private fields") { form.name.textContent == "王五" }
        assertEquals("熟人借款", form.platform.textContent)
        assertEquals("债权人", form.position.textContent)
        // A null keyListener on the inner EditText means the field cannot be typed into. This is
        // how the private detail's read-only state is checked.
        assertNull(form.name.findViewById<EditText>(R.id.edit)!!.keyListener)
    }

    /** Loads more while the server answers 503, then lets it serve again. */
    private fun failLoadMore(layout: RefreshLayout) {
        // Reaches the MockWebServer through StubServer's private field "web" by reflection.
        // getDeclaredField throws if that field is renamed.
        val web = StubServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(server) as MockWebServer
        val served = web.dispatcher
        // Counts refused requests. Waiting for at least one proves the load-more request was
        // actually sent while the server refused.
        val refused = AtomicInteger()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(503).also { refused.incrementAndGet() }
        }
        try {
            layout.autoLoadMore()
            settle(layout) { refused.get() > 0 }
        } finally {
            // Restored in finally so requests after this helper are served again, even when settle
            // fails.
            web.dispatcher = served
        }
    }

    @Test
    fun failedLoadMoreOfABatchAsksForTheSamePageAgain() {
        loginAs("13800002004")
        // All twelve debts go up in one call and form a single batch. Its detail therefore pages
        // its own rows ten at a time.
        val batch = runBlocking { DebtRepository().run { uploadDebtList(List(12) { credit("债务人$it") }); getDebtRecords(1, 1)!!.data!![0].id!! } }
        val page = detail(batch, 1).routePage(DebtBatchRecordFragment::class.java)!!.binding
        waitUntil("page 1") { page.list.adapter!!.itemCount == 10 }
        failLoadMore(page.refreshLayout)
        page.refreshLayout.autoLoadMore()
        settle(page.refreshLayout) { page.list.adapter!!.itemCount == 12 }
    }

    @Test
    fun loadMoreAppendsTheNextPageAndRefreshReplacesWithPageOne() {
        loginAs("13800002003")
        runBlocking { repeat(12) { DebtRepository().uploadDebtList(listOf(credit("债务人$it"))) } }
        val activity = Robolectric.buildActivity(DebtRecordActivity::class.java).setup().get()
        val page = activity.list(1)
        waitUntil("page 1") { page.list.adapter!!.itemCount == 10 }
        failLoadMore(page.refreshLayout)
        page.refreshLayout.autoLoadMore()
        settle(page.refreshLayout) { page.list.adapter!!.itemCount == 12 }
        page.refreshLayout.autoRefresh()
        // The refresh must replace the rows with page one rather than append to them. The count
        // going from 12 back to 10 shows that.
        settle(page.refreshLayout) { page.list.adapter!!.itemCount == 10 }
    }
}
