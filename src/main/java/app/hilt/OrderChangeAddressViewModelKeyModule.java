package app.hilt;

import uf.a_2;

/**
 * Key module paired with the order address binds module.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.solrebex.moduleuser.ui.address.order_change.OrderChangeAddressViewModel_HiltModules.KeyModule")
public class OrderChangeAddressViewModelKeyModule {
}
