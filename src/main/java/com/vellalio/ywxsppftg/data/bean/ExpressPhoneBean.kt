/*
 * Pairs a courier company's name and phone number with an Int icon value.
 */
package com.vellalio.ywxsppftg.data.bean

data class ExpressPhoneBean(val phone: String, val expressName: String, val expressIcon: Int) {
}
