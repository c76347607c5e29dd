/*
 * Provides the app's colors, picked by darkTheme, and its text styles through composition locals,
 * then wraps content in MaterialTheme. Composables inside read these back through the AppTheme
 * object.
 */
package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {

    val colors = if (darkTheme) darkColors() else lightColors()

    // AppTheme.textStyle reads LocalAppTextStyles.current before this provider applies, so the
    // styles passed on are those of an enclosing provider, not new ones.
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTextStyles provides AppTheme.textStyle,
    ) {
        MaterialTheme(content = content)
    }
}



/**
 * Доступ к цветам и стилям текста текущей темы. */
object AppTheme {

    val colors: AppColors @Composable get() = LocalAppColors.current

    val textStyle: AppTextStyles @Composable get() = LocalAppTextStyles.current
}
