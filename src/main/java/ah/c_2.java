/*
 * Declares operations that return g, h_2 and a_2 results. A static helper fills in a default kind,
 * then delegates to d.
 */
package ah;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.InvocationKind;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@f
public interface c_2 {

    @NotNull
    @kotlin.internal.ContractsDsl
    g a();

    @NotNull
    @kotlin.internal.ContractsDsl
    g b(@Nullable Object object);

    @NotNull
    @kotlin.internal.ContractsDsl
    h_2 c();

    @NotNull
    @kotlin.internal.ContractsDsl
    <R> ah.a_2 d(@NotNull Function<? extends R> lambda, @NotNull InvocationKind kind);

    final class a_2 {
        /**
         * Calls d, using InvocationKind.UNKNOWN for the kind when bit 2 of n is set.
         */
        public static ah.a_2 a(c_2 receiver, Function lambda, InvocationKind kind, int n, Object obj) {
            // A non-null trailing argument marks a super call, which this helper refuses by
            // throwing.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }

            // Bit 2 of n means kind was omitted: n=2 replaces any passed kind with UNKNOWN, while
            // n=0 keeps the caller's kind.
            if ((n & 2) != 0) {
                kind = InvocationKind.UNKNOWN;
            }

            return receiver.d(lambda, kind);
        }
    }
}
