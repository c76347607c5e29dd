// Stand-in for androidx.databinding (no registry serves it), written from the app's callers:
// marks a static method that sets a layout attribute; the generated bindings call such methods
// directly, so the annotation only documents them.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
