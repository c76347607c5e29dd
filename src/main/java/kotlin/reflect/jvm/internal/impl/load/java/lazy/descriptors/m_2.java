/*
 * Wraps a captured n_2 so that each no-argument invoke returns what the static n_2.K0 yields for
 * it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class m_2 implements mh.a_2 {

    public final n_2 a;

    public m_2(final n_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return n_2.K0(this.a);
    }
}
