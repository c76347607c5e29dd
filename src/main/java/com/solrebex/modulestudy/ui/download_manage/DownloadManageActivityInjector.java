package com.solrebex.modulestudy.ui.download_manage;

import hf.a_2;

import kf.e_2;

@a_2(
    topLevelClass = DownloadManageActivity.class
)
@e_2
@te.e_2(
    ve.a_2.class
)
public interface DownloadManageActivityInjector {
  void injectDownloadManageActivity(DownloadManageActivity downloadManageActivity);
}
