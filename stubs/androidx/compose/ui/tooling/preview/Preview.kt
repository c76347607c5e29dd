// Stand-in for ui-tooling-preview's @Preview (not served here), written from the app's callers:
// it only marks a composable for the IDE's preview and does nothing at run time.
package androidx.compose.ui.tooling.preview

/**
 * Takes no parameters, unlike Compose's Preview, which has name, device and others.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Preview

