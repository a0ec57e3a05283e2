/*
 * Declares an empty final class with no members beyond the implicit default constructor.
 */
package com.github.kittinunf.fuel.core.requests;

public final class j_2 {}
