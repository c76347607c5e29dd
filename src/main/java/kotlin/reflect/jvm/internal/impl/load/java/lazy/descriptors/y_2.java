/*
 * Wraps a captured LazyJavaClassMemberScope so that each no-argument invoke returns what the
 * static LazyJavaClassMemberScope.s0 yields for that scope.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class y_2 implements mh.a_2 {

    public final LazyJavaClassMemberScope a;

    public y_2(final LazyJavaClassMemberScope scope) {
        this.a = scope;
    }
    @Override
    public final Object invoke() {
        return LazyJavaClassMemberScope.s0(this.a);
    }
}
