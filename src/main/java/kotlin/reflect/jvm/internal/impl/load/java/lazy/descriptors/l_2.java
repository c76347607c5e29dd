/*
 * Each invoke casts its argument to types.checker.f and passes it, with the captured n_2, to
 * n_2.J0; an argument of another type throws ClassCastException.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class l_2 implements mh.l_2 {

    public final n_2 a;

    public l_2(final n_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        return n_2.J0(this.a, (kotlin.reflect.jvm.internal.impl.types.checker.f) p1);
    }
}
