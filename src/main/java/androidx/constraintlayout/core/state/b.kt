package androidx.constraintlayout.core.state

import android.util.Log
import androidx.room.RoomDatabase

/** Logs each query the database runs, with its arguments. */
class b(@JvmField val q: Int) : RoomDatabase.QueryCallback {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        Log.d("RoomQuery", "SQL Query: $sqlQuery SQL Args: $bindArgs")
    }
}
