/*
 * Empty root interface extended by a_2, b_2 and i_2, gated by f.
 */
package ah;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@f
public interface e_2 {
}
