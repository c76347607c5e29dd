// Stand-in for the SDK that BaseApp.initWbSdk starts; the sources give only this renamed handle
// (an instance holder whose init takes the Application), so it is written from that one caller
// and starts nothing.
package wb

import android.app.Application

class b_2 private constructor() {
    companion object f {
        private val instance = b_2()

        fun d(): b_2 = instance
    }

    fun j(app: Application) {}
}
