/*
 * Opens a debt batch from router arguments. It reads the batch id and type from the bundle. Types
 * 3 and 4 load the debt_detail screen from a navigation graph with those values as arguments.
 * Every other type passes the id to the batch record fragment as its keyword.
 */
package com.welmeria.zwcz.ui.activity

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.binding.ActivityDebtRecordDetailBinding
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.fragment.DebtBatchRecordFragment
import util.routePage

class DebtRecordDetailActivity : DebtFormActivity<ActivityDebtRecordDetailBinding>() {
    private var debtBatchId: String = "";
    override fun ActivityDebtRecordDetailBinding.initBinding() {
        val bundle = intent?.getBundleExtra("therouter_bundle")
        // If the bundle or the id is missing, debtBatchId stays an empty string.
        bundle?.getString("bundle_debt_batch_id")?.let { debtBatchId = it }
        // The type defaults to 1 when the bundle or the key is absent, so such launches take the
        // batch record branch.
        val batchType =
            bundle?.getInt("bundle_debt_batch_type", 1) ?: 1
        // 类型 4 和 3 通过导航图打开详情页，其余类型交给批次记录页
        if (batchType == 4 || batchType == 3) {
            val args = bundleOf()
            args.putString("bundle_debt_info_id", debtBatchId)
            args.putInt("bundle_debt_info_type", batchType)
            val navController = Navigation.findNavController(
                this@DebtRecordDetailActivity,
                R.id.nav_host_fragment_activity_debt_detail
            )
            val graph =
                navController.navInflater.inflate(R.navigation.debt_list_navigation)
            graph.setStartDestination(R.id.debt_detail)
            navController.setGraph(graph, args)
        } else {
            val debtBatchRecordFragment = routePage(DebtBatchRecordFragment::class.java)
            debtBatchRecordFragment?.apply {
                setKeyword(debtBatchId)
            }
        }
    }

    companion object
}
