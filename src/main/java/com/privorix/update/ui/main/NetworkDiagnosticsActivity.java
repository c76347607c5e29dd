/*
 * Activity that shows the network diagnostics layout and gets its injection and lifecycle handling
 * from its Hilt base.
 */
package com.privorix.update.ui.main;

import com.privorix.jbsd.cc.R;
import com.privorix.jbsd.cc.databinding.ActivityNetworkDiagnosticsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class NetworkDiagnosticsActivity
        extends Hilt_NetworkDiagnosticsActivity<ActivityNetworkDiagnosticsBinding> {

    public NetworkDiagnosticsActivity() {
        // Passes the layout id up to the base, which inflates it into the data binding.
        super(R.layout.activity_network_diagnostics);
    }

    /**
     * Both setup hooks are empty, so the screen shows only the static layout content.
     */
    @Override public void initData() { /* no-op */ }
    @Override public void initView() { /* no-op */ }
}
