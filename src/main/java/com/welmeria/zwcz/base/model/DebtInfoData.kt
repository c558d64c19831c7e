package com.welmeria.zwcz.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 债务信息: one debt of any of the four forms (type 1 credit card, 2 net loan, 3 enterprise,
 * 4 private). Yes/no fields hold 1 = 否, 2 = 是 (FormEditView.getCheckboxSelected); the *_text
 * fields are the server's display texts for the read-only detail.
 */
@Keep
@Parcelize
data class DebtInfoData(
    var id: String? = null,
    var type: Int? = null,
    /** 债务人姓名 */
    var name: String? = null,
    /** 欠款金额 */
    var amount: String? = null,
    var phone: String? = null,
    var platform: String? = null,
    /** 机构id and its name */
    var platform_id: String? = null,
    var platform_id_text: String? = null,
    var platform_text: String? = null,
    /** 剩余本金 */
    var leave_amount: Double = 0.0,
    /** 到手金额 */
    var get_amount: String? = null,
    var deadline: Int? = null,
    var repayment: Int? = null,
    var repaid_term: Int? = null,
    /** 还款日, the day of the month */
    var repayment_day: Int? = null,
    /** yyyy-M-d */
    var borrow_date: String? = null,
    /** picker position plus one */
    var overdue_date: Int? = null,
    var is_overdue: Int? = null,
    var is_repaid: Int? = null,
    var prosecute: Int? = null,
    var collection: Int? = null,
    var lawyer: Int? = null,
    var position: Int? = null,
    var category: Int? = null,
    var other_position: Int? = null,
    var other_cate: Int? = null,
    /** screenshot addresses joined by "," */
    var screenshot: String? = null,
    var is_overdue_text: String? = null,
    var prosecute_text: String? = null,
    var collection_text: String? = null,
    var lawyer_text: String? = null,
    var repayment_day_text: String? = null,
    var borrow_date_text: String? = null,
    var deadline_text: String? = null,
    var repayment_text: String? = null,
    var repaid_term_text: String? = null,
    var is_repaid_text: String? = null,
    var position_text: String? = null,
    var category_text: String? = null,
    var other_position_text: String? = null,
    var other_cate_text: String? = null
) : Parcelable
