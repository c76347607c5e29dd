/*
 * Wraps a captured f instance so that each no-argument invoke returns the static f.i applied to
 * it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class e_2 implements mh.a_2 {

    public final f a;

    public e_2(final f owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return f.i(this.a);
    }
}
