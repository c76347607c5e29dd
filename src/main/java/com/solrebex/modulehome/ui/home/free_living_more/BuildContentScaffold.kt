/*
 * Renders a list screen in a white Scaffold: header bar, lazy list and, while loading, a modal
 * spinner. State is collected lifecycle-aware from the activity's view model, so the list and the
 * dialog recompose on each new value. Rows are drawn by the activity with two remembered click
 * handlers.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.widgets.HeaderBar

/**
 * The activity serves as view model owner, as the screen the back action finishes, and as the row
 * renderer.
 */
internal class BuildContentScaffold(
    private val viewModelStoreOwner: FreeLivingMoreActivity
) {
    @Composable
    fun buildScaffold() {
        // The view model lookup and state collection sit inside the content lambda, so they run
        // again whenever this scope recomposes.
        Scaffold(containerColor = Color.White) { innerPadding ->
            val uiState = FreeLivingMoreActivity.obtainViewModel(
                viewModelStoreOwner
            ).uiState.collectAsStateWithLifecycle()

            Column(modifier = Modifier.padding(innerPadding)) {
                HeaderBar("免费直播课") { viewModelStoreOwner.finish() }
                Spacer(Modifier.height(10.dp))

                // The builder reads the item list from state, so a new list changes the row count.
                LazyColumn { buildLazyList(uiState, viewModelStoreOwner,this) }
            }
            if (uiState.value.loading) {
                // An empty dismiss callback ignores back presses and outside taps, keeping the
                // spinner up until loading becomes false.
                BasicAlertDialog(
                    onDismissRequest = {
                    },
                    modifier = Modifier
                        .size(64.dp)
                        .background(
                            color = Color.Black.copy(alpha = 0.5f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(12.dp),
                    properties = DialogProperties(decorFitsSystemWindows = false),
                    content = FreeLivingMoreComposables.loadingIndicatorLambda
                )
            }
        }
    }

    private fun buildLazyList(uiState: State<FreeLivingMoreUiState>, viewModelStoreOwner: FreeLivingMoreActivity,lazy: LazyListScope) {
        val items = uiState.value.freeLivingItems
        // One row per element, each reading its item by index from the list captured above.
        lazy.items(
            count = items.size
        ) { index ->
            val item = items[index]
            // 缓存lambda表达式，避免重新创建
            val itemClickHandler = remember(viewModelStoreOwner) {
                // Keying on the activity means both handlers are rebuilt only if a different owner
                // is passed in.
                LivingDetailRouter(viewModelStoreOwner)
            }
            val actionClickHandler = remember(viewModelStoreOwner) {
                LivingActionHandler(viewModelStoreOwner)
            }

            viewModelStoreOwner.renderFreeLivingItem(item, itemClickHandler, actionClickHandler)
        }
    }
}
