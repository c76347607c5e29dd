package provider

import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo

/**
 * The photos of a list for the image viewer: it opens on [item], and pages to the photos before
 * and after it in [photos].
 */
class PhotoListProvider(
    private val item: Photo,
    private val photos: List<Photo>
) : DataProvider {

    override fun loadInitial(): List<Photo> = listOf(item)

    override fun loadAfter(key: Long, callback: (List<Photo>) -> Unit) {
        val index = photos.indexOfFirst { it.id() == key }
        callback(if (index < 0) emptyList() else photos.subList(index + 1, photos.size))
    }

    override fun loadBefore(key: Long, callback: (List<Photo>) -> Unit) {
        val index = photos.indexOfFirst { it.id() == key }
        callback(if (index < 0) emptyList() else photos.subList(0, index))
    }
}
