package com.solrebex.moduleuser.ui.agreement;

import hf.a_2;

import kf.e_2;

/**
 * Injector bound for AgreementActivity and installed through the listed component.
 */
@a_2(
    topLevelClass = AgreementActivity.class
)
@e_2
@te.e_2(
    ve.a_2.class
)
public interface AgreementActivityInjector {
  void injectAgreementActivity(AgreementActivity activity);
}
