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

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@g0_2({
    i0_2.EXPLICIT_LOWER_BOUND,
    i0_2.EXPLICIT_UPPER_BOUND
})
@e_2({i0_2.LOCAL_VARIABLE,i0_2.RESOURCE_VARIABLE})
@f0_2({})
public @interface LocalVariableTypeUse {
}
