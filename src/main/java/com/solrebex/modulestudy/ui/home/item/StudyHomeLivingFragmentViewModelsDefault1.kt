/*
 * Hands back the same Fragment given at construction on every call.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.fragment.app.Fragment

class StudyHomeLivingFragmentViewModelsDefault1 (private val fragment: Fragment) :
  () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
