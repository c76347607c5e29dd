package server

import com.drake.net.NetConfig
import org.junit.rules.ExternalResource

/** Runs the backend stand-in for a test and points the app at it (system property app.baseUrl). */
class BackendRule : ExternalResource() {
    /**
     * Null outside a test, since after() clears the property.
     */
    val baseUrl: String get() = System.getProperty("app.baseUrl")

    override fun before() {
        System.setProperty("app.baseUrl", BackendServer.start())
        // Robolectric creates the Application (which reads app.baseUrl) before rules run.
        NetConfig.host = baseUrl
    }

    override fun after() {
        BackendServer.stop()
        // Cleared so that baseUrl is null until the next test starts the server.
        System.clearProperty("app.baseUrl")
    }
}
