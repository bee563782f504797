package bitmap

import android.graphics.Bitmap

/** A source of bitmaps that callers return them to when done. */
interface BitmapSource {
    fun clearMemory()
    fun trimMemory(level: Int)
    fun release(bitmap: Bitmap?)
    fun obtain(width: Int, height: Int, config: Bitmap.Config?): Bitmap?
    fun obtainDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap?
}
