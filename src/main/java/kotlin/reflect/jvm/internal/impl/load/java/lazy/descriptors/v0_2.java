/*
 * Binds one name.f when it is built; each invoke casts its argument to wi.k_2 and passes both to
 * y0_2.j0, with the bound name first.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class v0_2 implements mh.l_2 {

    public final kotlin.reflect.jvm.internal.impl.name.f a;

    public v0_2(final kotlin.reflect.jvm.internal.impl.name.f name) {
        this.a = name;
    }
    @Override
    public final Object invoke(Object p1) {
        return y0_2.j0(this.a, (wi.k_2) p1);
    }
}
