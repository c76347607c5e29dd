/*
 * Wraps a captured j_2 so that each no-argument invoke returns what the static j_2.b yields for
 * it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class g implements mh.a_2 {

    public final j_2 a;

    public g(final j_2 owner) {
        this.a = owner;
    }
    @Override
    public final Object invoke() {
        return j_2.b(this.a);
    }
}
