package app.hilt;

import uf.a_2;

/**
 * Binds module string must match the generated class name exactly.
 */
@a_2(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel_HiltModules.BindsModule")
public class ConfirmBookViewModelBindsModule {
}
