/*
 * Moves the adapter's selection to one row and redraws both the old and the new row. It then
 * passes the selected item and its index to itemClickListener.
 */
package app.location.ui

class SelectItemAction(
    private val adapter: MapDetailAdapter,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.itemClickListener?.invoke(adapter.currentList[position], position)
    }
}
