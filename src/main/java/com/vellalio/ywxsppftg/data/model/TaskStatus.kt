package com.vellalio.ywxsppftg.data.model

/** 任务状态 */
enum class TaskStatus { NOT_START, PROCESSING, COMPLETED }
