package com.solrebex.moduleuser.ui.site_message;

import hf.a_2;

import kf.e_2;

/**
 * Links this component to SideMessageDetailActivity as its top-level class.
 */
@a_2(
    topLevelClass = SideMessageDetailActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface SideMessageDetailActivityComponent {

  void inject(SideMessageDetailActivity sideMessageDetailActivity);
}
