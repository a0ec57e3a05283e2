/*
 * A polymorphic qualifier for the TypeUseQualifier hierarchy. In a method signature it stands for
 * whichever qualifier of that hierarchy the call site supplies, resolved separately for each call.
 */
package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.PolymorphicQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicQualifier(TypeUseQualifier.class)
public @interface TypeUseQualifierNickname {}
