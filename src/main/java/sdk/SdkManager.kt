package sdk

import com.valvovik.base.base.BaseConfig

/** Starts the app's SDKs once per application, after the privacy terms are agreed. */
class SdkManager private constructor() {
    private var application: BaseConfig? = null

    @Synchronized
    fun init() {
        val current = BaseConfig.get()
        if (application !== current) {
            application = current
            current.initSdk()
        }
    }

    companion object {
        private val instance = SdkManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
