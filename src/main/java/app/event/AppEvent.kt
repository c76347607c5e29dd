package app.event

/** Channel events about the signed-in user. */
object AppEvent {

    /** The user signed out, or was signed out. */
    data class Logout(val code: Int)

    /** The server asked for a new sign-in while the main screen was showing. */
    data class LoginHint(val code: Int)
}
