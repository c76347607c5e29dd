/*
 * Declares the Hilt entry point, installed in the activity component, whose method the generated
 * component uses to inject fields into AgreementActivity.
 */
package com.solrebex.moduleuser.ui.agreement;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgreementActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface AgreementActivityInjector {
  void injectAgreementActivity(AgreementActivity activity);
}
