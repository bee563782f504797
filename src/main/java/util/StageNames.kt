/*
 * A stage node's label is the entry's title, unchanged.
 */
package util

import model.HomeEntry

/**
 * 首页阶段节点下显示的名称
 */
object StageNames {
    fun nameOf(stage: HomeEntry): String = stage.title
}
