package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vf.e_2;
import vf.f0_2;
import vf.h_2;
import vf.i0_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@h_2
@e_2(i0_2.EXCEPTION_PARAMETER)
@f0_2(LocalVariableTypeUse.class)
public @interface ExceptionParamMarker {
}
