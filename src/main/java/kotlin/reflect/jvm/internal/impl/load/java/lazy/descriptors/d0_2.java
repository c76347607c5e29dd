/*
 * Holds a gi.k_2 and an f0_2 and, on each invoke, passes both to the static f0_2.h0, key first and
 * owner second.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class d0_2 implements mh.a_2 {

    public final gi.k_2 a;
    public final f0_2 b;

    public d0_2(final gi.k_2 key, final f0_2 owner) {
        this.a = key;
        this.b = owner;
    }
    @Override
    public final Object invoke() {
        return f0_2.h0(this.a, this.b);
    }
}
