package com.baijiayun.liveuibase.speaklist

/**
 * Keeps the speakers' items in their order (the presenter first, then those with video, then
 * those with audio only) and says where an item goes or that it leaves.
 */
class ItemPositionHelper {

    enum class ActionType { ADD, REMOVE }

    class ItemAction(val type: ActionType, val item: SpeakItem, val index: Int)

    /**
     * Kept in rank order: presenter, video, then the rest.
     */
    val speakItems = mutableListOf<SpeakItem>()

    fun getSpeakItemByIdentity(identity: String?): SpeakItem? = speakItems.firstOrNull { it.identity == identity }

    /** Places the item (anew, as its kind may have changed) and says where it goes. */
    fun processItemActions(item: SpeakItem): List<ItemAction> {
        val actions = mutableListOf<ItemAction>()
        // Removed first so the item is ranked anew; REMOVE comes before ADD so the view leaves its
        // old index.
        if (speakItems.remove(item)) actions.add(ItemAction(ActionType.REMOVE, item, -1))
        // After the last item of the same rank: with [Presenter, Video, Audio], a new Video item
        // goes to index 2, before the Audio one; with no higher rank, at the end.
        val index = speakItems.indexOfFirst { rank(it) > rank(item) }.let { if (it == -1) speakItems.size else it }
        speakItems.add(index, item)
        actions.add(ItemAction(ActionType.ADD, item, index))
        return actions
    }

    /** Takes the item out of the order. */
    fun processItemRemove(item: SpeakItem): List<ItemAction> =
            if (speakItems.remove(item)) listOf(ItemAction(ActionType.REMOVE, item, -1)) else emptyList()

    /**
     * PPT and Record rank with the audio-only items (2).
     */
    private fun rank(item: SpeakItem) = when (item.itemType) {
        SpeakItemType.Presenter -> 0
        SpeakItemType.Video -> 1
        else -> 2
    }
}
