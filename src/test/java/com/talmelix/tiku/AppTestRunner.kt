package com.talmelix.tiku

import backend.BackendServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs the app under Robolectric against one backend stand-in for the whole JVM, on a free
 * loopback port that the app reaches through the tiku.api setting. The backend and this runner
 * are shared with the tests, so a test reaches the same server, e.g. for the SMS code it issued.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        @JvmField
        val server: BackendServer = BackendServer.start(0).also { System.setProperty("tiku.api", it.url()) }
    }

    /**
     * Robolectric's sandbox loader does not load the backend package or this runner, so tests and
     * app share the single server instance.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("backend.")
            .doNotAcquireClass(AppTestRunner::class.java.name)
            .doNotAcquireClass(Companion::class.java.name)
            .build()
}
