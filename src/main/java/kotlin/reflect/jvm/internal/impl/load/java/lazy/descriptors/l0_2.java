/*
 * Each invoke casts its argument to name.f and passes it, with the captured s0_2, to s0_2.n; an
 * argument of another type throws ClassCastException.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class l0_2 implements mh.l_2 {

    public final s0_2 a;

    public l0_2(final s0_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        return s0_2.n(this.a, (kotlin.reflect.jvm.internal.impl.name.f) p1);
    }
}
