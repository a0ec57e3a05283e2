package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vf.e_2;
import vf.f0_2;
import vf.g0_2;
import vf.i0_2;

/**
 * Matches LocalVariableTypeUse except that the e_2 list holds LOWER_BOUND instead of the two
 * variable kinds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@g0_2({
    i0_2.EXPLICIT_LOWER_BOUND,
    i0_2.EXPLICIT_UPPER_BOUND
})
@f0_2({})
@e_2({i0_2.LOWER_BOUND})
public @interface LowerBoundTypeUse {
}
