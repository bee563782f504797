/*
 * Holds one auto-number result item; all three fields are nullable and default to null.
 */
package com.vellalio.ywxsppftg.data.bean

data class Kuaidi100AutoNumberItem(val comCode: String? = null, val name: String? = null,val lengthPre:Int ?= null)
