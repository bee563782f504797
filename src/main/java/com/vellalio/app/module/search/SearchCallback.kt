package com.vellalio.app.module.search

import com.vellalio.ywxsppftg.data.db.entity.SearchKeywordRecord

/** Told which search-history row was acted on. */
typealias SearchCallback = (SearchKeywordRecord) -> Unit
