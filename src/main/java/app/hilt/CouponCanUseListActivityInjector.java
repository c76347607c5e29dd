/*
 * Tells Hilt to install CouponCanUseListActivity's injector entry point into ActivityComponent, so
 * that activity gets its fields injected by Hilt.
 */
package app.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.modulebook.ui.coupon_can_use_list.CouponCanUseListActivity_GeneratedInjector")
public class CouponCanUseListActivityInjector {
}
