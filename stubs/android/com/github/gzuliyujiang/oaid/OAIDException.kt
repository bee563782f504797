// Stand-in for Android_CN_OAID's exception (library not served by the registry).
package com.github.gzuliyujiang.oaid

class OAIDException(message: String?) : RuntimeException(message)
