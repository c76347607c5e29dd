// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// names the setter a layout attribute is bound through.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface BindingMethod {
    Class type();

    String attribute();

    String method();
}
