package com.solrebex.moduleuser.ui.site_message;

import hf.a_2;

import kf.e_2;

/**
 * Links this component to SideMessageActivity as its top-level class.
 */
@a_2(
    topLevelClass = SideMessageActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface SideMessageActivityComponent {

  void inject(SideMessageActivity sideMessageActivity);
}
