package com.vellalio.ywxsppftg.module.act

/**
 * Each emitted list replaces the adapter's rows and rebinds them all.
 */
class ActivityEventHandler(private val adapter: ActivityListAdapter) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        adapter.items = value as List<ActivityItem>
        adapter.notifyDataSetChanged()
    }
}
