/*
 * Tells Hilt to install ModifyPhoneVerifyPwdFragment's injector entry point into
 * FragmentComponent, so that fragment gets its fields injected by Hilt.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.moduleuser.ui.modify_phone.ModifyPhoneVerifyPwdFragment_GeneratedInjector")
public class ModifyPhoneVerifyPwdFragmentInjector {
}
