package com.talmelix.tiku

import backend.BackendServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs the app under Robolectric against one backend stand-in for the whole JVM, on a free
 * loopback port that the app reaches through the tiku.api setting. The backend's classes are
 * shared with the tests, so a test can read the SMS code the server issued.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        @JvmStatic
        val server: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("tiku.api", it.url()) }
        }
    }

    init {
        server
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend.")
            .build()
}
