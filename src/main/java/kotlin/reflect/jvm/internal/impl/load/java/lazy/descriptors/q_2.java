/*
 * Wraps a captured LazyJavaClassMemberScope so that each no-argument invoke returns what the
 * static LazyJavaClassMemberScope.k0 yields for that scope.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class q_2 implements mh.a_2 {

    public final LazyJavaClassMemberScope a;

    public q_2(final LazyJavaClassMemberScope scope) {
        this.a = scope;
    }
    @Override
    public final Object invoke() {
        return LazyJavaClassMemberScope.k0(this.a);
    }
}
