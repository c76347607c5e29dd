package app.event

object OrderEvents {

    data class CancelOrder(val orderId: String)

    data class DeleteOrder(val orderId: String)
}
