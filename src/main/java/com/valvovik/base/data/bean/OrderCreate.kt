package com.valvovik.base.data.bean

/** The request that creates a payment order on the server, with the order and status it answers. */
data class OrderCreate(val productName: String, val amount: Int) {
    data class Order(val payinfo: String, val amount: Int, val order_no: String)

    /** pay_status 1 = paid, 0 = not yet. */
    data class OrderStatus(val order_no: String, val pay_status: Int)
}
