/*
 * Each invoke casts its argument to ji.r_2 and passes it, with the captured b_2, to b_2.g; an
 * argument of another type throws ClassCastException.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class a_2 implements mh.l_2 {

    public final b_2 a;

    public a_2(final b_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke(Object p1) {
        return b_2.g(this.a, (ji.r_2) p1);
    }
}
