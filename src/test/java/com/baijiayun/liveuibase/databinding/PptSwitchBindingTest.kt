/*
 * Inflates the courseware switch dialog's generated view binding into a plain parent under
 * Robolectric, then checks that the binding's root and fields are the very views its layout holds.
 */
package com.baijiayun.liveuibase.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.baijiayun.liveuibase.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The courseware switch dialog's view binding finds its layout's views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PptSwitchBindingTest {

    @Test
    fun inflatesAndBindsItsViews() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val parent = FrameLayout(context)
        // Passing true as the attach argument adds the root to the parent, so the parent's first
        // child must be the binding's root.
        val binding = BjyDialogPptSwitchBinding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        // assertSame compares identity, so a field bound to some other view with an equal id would
        // fail.
        assertSame(binding.dialogSwitchPptRv, binding.root.findViewById(R.id.dialog_switch_ppt_rv))
        assertSame(binding.llPptOk, binding.root.findViewById(R.id.ll_ppt_ok))
    }
}
