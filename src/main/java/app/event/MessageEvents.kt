/*
 * Event carrying the id of a side message to delete.
 */
package app.event

object MessageEvents {
    data class DeleteSideMessage(val messageId: String)
}
