package com.solrebex.moduleorder.ui.confirm.book;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = ConfirmBookActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface ConfirmBookActivityInjector {
    void injectActivity(ConfirmBookActivity activity);
}
