/*
 * Shared instance of hj.b_2.d_2 with no state; its a method casts its argument to descriptors.d_2
 * and returns y0_2.k0 of it as an Iterable.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class w0_2 implements hj.b_2.d_2 {

    public static final w0_2 a = new w0_2();

    @Override
    public final Iterable a(Object p1) {
        return y0_2.k0((kotlin.reflect.jvm.internal.impl.descriptors.d_2) p1);
    }
}
