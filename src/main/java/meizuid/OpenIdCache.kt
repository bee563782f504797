package meizuid

/** One id of Meizu's open-id provider: its value, the provider's code and when it expires. */
class OpenIdCache(val name: String) {
    var value: String? = null
    var code: Int = 0
    var expireTime: Long = 0
}
