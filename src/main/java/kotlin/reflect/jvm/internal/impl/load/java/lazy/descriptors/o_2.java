/*
 * Wraps a captured n_2 so that each no-argument invoke returns K, from the nested type n_2.b_2,
 * applied to that instance.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class o_2 implements mh.a_2 {

    public final n_2 a;

    public o_2(final n_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return n_2.b_2.K(this.a);
    }
}
