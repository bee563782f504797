/*
 * Converts ShopProgress to and from JSON with one shared Gson; the save uses apply, so it writes
 * asynchronously.
 */
package app.support

import android.app.Application
import com.google.gson.Gson
import progress.ShopProgress

/**
 * 学习进度以 JSON 保存在 "shop_progress" 的 "progress_json" 中
 */
object ShopProgressStore {
    private val gson = Gson()

    fun parseProgress(json: String): ShopProgress = gson.fromJson(json, ShopProgress::class.java)

    fun saveProgress(app: Application, progress: ShopProgress) {
        // Mode 0 is MODE_PRIVATE.
        app.getSharedPreferences("shop_progress", 0).edit().putString("progress_json", gson.toJson(progress)).apply()
    }
}
