package ah;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;

/**
 * Opt-in marker for the declarations in this package.
 */
@SinceKotlin(
        version = "1.3"
)
@tg.a_2
@tg.c_2(AnnotationRetention.BINARY)
@RequiresOptIn
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface f {
}
