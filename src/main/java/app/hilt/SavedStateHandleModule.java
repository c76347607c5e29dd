package app.hilt;

import uf.a_2;

/**
 * Installs the Hilt saved state handle module into ActivityRetainedComponent.
 */
@a_2(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule")
public class SavedStateHandleModule {
}
