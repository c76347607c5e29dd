/*
 * Extends e_2 with one method: a takes a boolean condition and returns b_2.
 */
package ah;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@f
public interface i_2 extends e_2 {

    @NotNull
    @kotlin.internal.ContractsDsl
    @f
    b_2 a(boolean condition);
}
