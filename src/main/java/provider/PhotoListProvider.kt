package provider

import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo

/**
 * The image viewer's photos: it opens on [clicked], with the photos of [list] before and after it
 * on either side.
 */
class PhotoListProvider(private val clicked: Photo, private val list: List<Photo>) : DataProvider {

    private fun indexOf(key: Long) = list.indexOfFirst { it.id() == key }

    /**
     * clicked need not be in list. In that case paging in either direction loads nothing.
     */
    override fun loadInitial(): List<Photo> = listOf(clicked)

    override fun loadAfter(key: Long, callback: (List<Photo>) -> Unit) {
        val index = indexOf(key)
        // An unknown key loads nothing. For a list [a, b, c] and the key of b, after gives [c] and
        // before gives [a].
        callback(if (index < 0) emptyList() else list.drop(index + 1))
    }

    override fun loadBefore(key: Long, callback: (List<Photo>) -> Unit) {
        val index = indexOf(key)
        callback(if (index < 0) emptyList() else list.take(index))
    }
}
