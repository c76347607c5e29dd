package app.hilt;

// Hilt aggregation record for the entry point named below.
@uf.a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressActivity_GeneratedInjector")
public class OrderChangeAddressActivityEntryPoint {}
