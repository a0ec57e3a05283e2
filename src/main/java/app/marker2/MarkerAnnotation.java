package app.marker2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;

import md.c_2;
import md.e_2;

/**
 * Callers that use annotated API without opting in get a compiler warning, not an error.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@c_2
@e_2(md.a_2.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public @interface MarkerAnnotation {}
