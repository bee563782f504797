package decoder

import android.graphics.Bitmap
import pool.BitmapCache

/** Told when a bitmap has been decoded. */
interface DecodeCallbacks {
    fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapCache?)
}
