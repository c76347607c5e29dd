/*
 * Registers AgreementViewModel's KeyModule with Hilt's ActivityRetainedComponent through this
 * empty AggregatedDeps marker class.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.agreement.AgreementViewModel_HiltModules.KeyModule")
public class AgreementViewModelKeyModule {
}
