/*
 * Wraps a captured s0_2 so that each no-argument invoke returns what the static s0_2.q yields for
 * it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class o0_2 implements mh.a_2 {

    public final s0_2 a;

    public o0_2(final s0_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return s0_2.q(this.a);
    }
}
