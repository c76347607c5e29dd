/*
 * Each invoke casts its argument to the nested f0_2.a_2 and calls f0_2.i0 with the captured owner,
 * then the key, then that argument; here the owner comes first, unlike in f0_2.h0.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class e0_2 implements mh.l_2 {

    public final f0_2 a;
    public final gi.k_2 b;

    public e0_2(final f0_2 owner, final gi.k_2 key) {
        this.a = owner;
        this.b = key;
    }
    @Override
    public final Object invoke(Object p1) {
        return f0_2.i0(this.a, this.b, (f0_2.a_2) p1);
    }
}
