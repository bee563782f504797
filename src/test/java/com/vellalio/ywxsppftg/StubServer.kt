package com.vellalio.ywxsppftg

import java.net.ServerSocket
import java.net.URL

/**
 * Points the app at the replacement server of stubs/ through the setting app.server: the one already
 * named there (as .ci/run does), or one started here for the rest of the test run.
 */
object StubServer {
    fun start(): String {
        System.getProperty("app.server")?.let { return it }
        val port = ServerSocket(0).use { it.localPort }
        val process = ProcessBuilder("python3", "stubs/server.py", "$port").inheritIO().start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val address = "http://127.0.0.1:$port"
        repeat(100) {
            if (runCatching { URL("$address/api/app/config").readText() }.isSuccess) {
                System.setProperty("app.server", address)
                return address
            }
            Thread.sleep(50)
        }
        error("the stub server did not start")
    }
}
