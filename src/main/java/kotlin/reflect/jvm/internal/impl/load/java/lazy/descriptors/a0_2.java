/*
 * Wraps a captured c0_2 so that each call to invoke returns the static c0_2.G0 applied to that
 * instance.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class a0_2 implements mh.a_2 {

    public final c0_2 a;

    public a0_2(final c0_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return c0_2.G0(this.a);
    }
}
