/*
 * Shows the number dialog through the fragment's parent manager under a fixed tag. Nothing here
 * dials directly.
 */
package phone

import androidx.fragment.app.Fragment
import com.welmeria.zwcz.ui.widget.dialog.PhoneNumDialog

object PhoneCaller {
    /** Shows the number in PhoneNumDialog, which dials it on confirm. */
    fun call(fragment: Fragment, number: String) {
        PhoneNumDialog(number).show(fragment.parentFragmentManager, "PhoneNumDialog")
    }
}
