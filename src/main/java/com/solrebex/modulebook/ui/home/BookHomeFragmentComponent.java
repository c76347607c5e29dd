package com.solrebex.modulebook.ui.home;

import hf.a_2;

import kf.e_2;

import ve.c_2;

/**
 * Component contract for BookHomeFragment. It declares the injection entry point that inject()
 * casts to.
 */
@a_2(
        topLevelClass = BookHomeFragment.class
)
@te.e_2(c_2.class)
@e_2
public interface BookHomeFragmentComponent {
    void injectFragment(BookHomeFragment fragment);
}
