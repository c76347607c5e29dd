// Stand-in for paging-compose's LazyPagingItems (not served here; paging-common is), written from
// the app's callers: a composable view of a PagingData flow, presented by paging-common's
// PagingDataPresenter. Reading an item by index tells the presenter where the list is read, so
// it loads the next page; itemCount, loadState and refresh() follow the presenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot().items
        }
    }

    private var items by mutableStateOf(emptyList<T?>())

    private val notLoading = LoadState.NotLoading(false)

    /**
     * Here refresh starts as NotLoading; the library starts it as Loading until the presenter
     * reports a state.
     */
    var loadState by mutableStateOf(
        CombinedLoadStates(
            notLoading, notLoading, notLoading, LoadStates(notLoading, notLoading, notLoading)
        )
    )
        private set

    val itemCount: Int get() = items.size

    operator fun get(index: Int): T? {
        presenter[index]
        return items.getOrNull(index)
    }

    fun refresh() = presenter.refresh()

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { if (it != null) loadState = it }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val lazyPagingItems = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectPagingData() }
    LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectLoadState() }
    return lazyPagingItems
}
