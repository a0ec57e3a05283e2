package app.annotations2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import vf.f0_2;

/**
 * RUNTIME retention keeps it readable at runtime. Allowed only on type uses and type parameters.
 */
@Target({ElementType.TYPE_USE,ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@f0_2(LocalVariableTypeUse.class)
public @interface TypeUseTag {

}
