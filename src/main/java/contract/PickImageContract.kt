/*
 * Builds an ACTION_PICK intent over the external images collection, limited to image MIME types,
 * and turns the activity result back into a Uri.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/** Picks one image from the gallery; the result is its Uri, or null when cancelled. */
class PickImageContract : ActivityResultContract<Void?, Uri?>() {
    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

    /**
     * Any result code other than RESULT_OK gives null, and so does an OK result that carries no
     * intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
