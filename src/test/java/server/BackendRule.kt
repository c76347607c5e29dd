package server

import org.junit.rules.ExternalResource

/** Runs the backend stand-in for a test and points the app at it (system property app.baseUrl). */
class BackendRule : ExternalResource() {
    val baseUrl: String get() = System.getProperty("app.baseUrl")

    override fun before() {
        System.setProperty("app.baseUrl", BackendServer.start())
    }

    override fun after() {
        BackendServer.stop()
        System.clearProperty("app.baseUrl")
    }
}
