package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Названия цветов необходимо давать, исходя исключительно из их логической роли,
 * а не в зависимости от цвета (то есть название не содержит самого цвета).
 */
@Immutable
data class AppColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textTertiary: Color,
)
