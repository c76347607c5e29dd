package com.solrebex.modulebook.ui.detail;

import hf.a_2;

import kf.e_2;

/**
 * Component contract for BookDetailActivity. It declares the injection entry point that inject()
 * casts to.
 */
@a_2(
        topLevelClass = BookDetailActivity.class
)
@te.e_2(ve.a_2.class)
@e_2
public interface BookDetailActivityComponent {
    void injectActivity(BookDetailActivity activity);
}
