// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// a group of BindingMethod entries on a class.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface BindingMethods {
    BindingMethod[] value();
}
