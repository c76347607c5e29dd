// Backend stand-in's start path (part of stubs/server, written from SplashActivity's request and
// SplashModel): the splash banner of a later launch, the image data/home/banner.png on this server,
// linking the paid course of CourseHandlers' catalogue.
package server.handlers

import server.BackendServer
import server.Handlers

object StartHandlers : Handlers {
    override fun register(server: BackendServer) {
        server.answer("/home/openPage") {
            val banner = System.getProperty("app.baseUrl") + "/home/banner.png"
            """{"code":"0","msg":"","openPage":{"bannerImg":"$banner","linkType":"2","linkContent":"${CourseHandlers.PAID_COURSE}"}}"""
        }
    }
}
