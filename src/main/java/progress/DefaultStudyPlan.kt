/*
 * Builds a new seven-stage plan on each create call, with three sub-tasks per stage. stage wraps
 * the ids, titles and briefs into a HomeEntry and turns the task titles into SubTask objects.
 * Every list is newly made and mutable, so changing one plan leaves the others untouched.
 */
package progress

import model.HomeEntry
import model.SubTask

/**
 * The default study plan.
 */
object DefaultStudyPlan {
    /**
     * 默认的开店学习计划，所有任务均未开始
     */
    @JvmStatic
    fun create(): ShopProgress = ShopProgress(
        mutableListOf(
            stage("stage_1", "开店准备", "了解平台规则，完成开店注册与认证", "选择适合自己的开店平台", "准备身份证、营业执照等资料", "完成店铺注册与实名认证"),
            stage("stage_2", "选品定位", "分析市场与人群，确定主营类目", "分析热门类目与竞争情况", "确定目标人群与价格区间", "筛选首批上架商品"),
            stage("stage_3", "货源供应", "找到质量稳定、价格合适的货源", "对比多家供应商", "拿样检验商品质量", "确定首批备货数量"),
            stage("stage_4", "店铺装修", "打造专业可信的店铺形象", "设计店铺首页", "制作商品主图", "编写商品详情页"),
            stage("stage_5", "商品上架", "发布商品并优化标题与价格", "设置标题关键词", "设置价格与库存", "发布首批商品"),
            stage("stage_6", "推广引流", "为店铺带来第一批流量和订单", "报名平台新店活动", "开通付费推广", "在社交平台分享店铺"),
            stage("stage_7", "运营提升", "分析数据，持续提升销量与口碑", "查看店铺经营数据", "做好客服与售后", "复盘并调整运营策略")
        )
    )

    /**
     * Sub-tasks and the entry keep their default statuses, so a new plan starts entirely not
     * started.
     */
    private fun stage(id: String, title: String, brief: String, vararg tasks: String) =
        HomeEntry(id, title, brief, subTasks = tasks.mapTo(mutableListOf()) { SubTask(it) })
}
