/*
 * Builds the text colour sets for light and dark backgrounds and exposes them, with a bold 20 sp
 * large title style, as static composition locals; without a provider above them, readers get the
 * light colours and that title style.
 */
package app.theme2

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.theme.ColorPalette

/** Text colours on light backgrounds, from the app's colour resources. */
fun lightColors() = AppColors(
    textPrimary = Color(ColorPalette.textPrimary),
    textSecondary = Color(ColorPalette.textSecondary),
    textTertiary = Color(ColorPalette.textTertiary),
)

/** Text colours on dark backgrounds. */
fun darkColors() = AppColors(
    textPrimary = Color.White,
    textSecondary = Color(ColorPalette.grayMedium),
    textTertiary = Color(ColorPalette.grayDarker),
)

val LocalAppColors = staticCompositionLocalOf { lightColors() }

val LocalAppTextStyles = staticCompositionLocalOf {
    AppTextStyles(titleLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold))
}
