package com.solrebex.modulehome.ui.search;

import hf.a_2;

import kf.e_2;

/**
 * Ties this injector to SearchActivity as its top-level class.
 */
@a_2(
        topLevelClass = SearchActivity.class
)
@e_2
@te.e_2(ve.a_2.class)
public interface SearchActivityInjector {
    /**
     * Fills SearchActivity's injected members; called once from
     * Hilt_SearchActivity.injectActivity.
     */
    void inject(SearchActivity activity);
}
