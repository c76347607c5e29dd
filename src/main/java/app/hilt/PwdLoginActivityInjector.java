package app.hilt;

import uf.a_2;

/**
 * ActivityComponent entry point for the login activity's generated injector.
 */
@a_2(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.solrebex.moduleuser.ui.login.PwdLoginActivity_GeneratedInjector")
public class PwdLoginActivityInjector {
}
