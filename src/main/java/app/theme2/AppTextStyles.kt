/*
 * Holds the theme's text styles, currently only a large title.
 */
package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class AppTextStyles(val titleLarge: TextStyle)
