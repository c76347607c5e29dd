/*
 * Wraps a captured c0_2 so that each no-argument invoke returns whatever the static c0_2.H0 gives
 * for it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class b0_2 implements mh.a_2 {

    public final c0_2 a;

    public b0_2(final c0_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return c0_2.H0(this.a);
    }
}
