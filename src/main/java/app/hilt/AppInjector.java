package app.hilt;

import uf.a_2;

/**
 * Links the SingletonComponent to the app's generated injector by exact class name.
 */
@a_2(components = "dagger.hilt.components.SingletonComponent", entryPoints = "com.privorix.jbsd.cc.App_GeneratedInjector")
public class AppInjector {
}
