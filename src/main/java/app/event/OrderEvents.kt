/*
 * Sealed set of order events, each carrying only the affected order id.
 */
package app.event

sealed class OrderEvents {

    data class CancelOrder(val orderId: String) : OrderEvents()

    data class DeleteOrder(val orderId: String) : OrderEvents()
}
