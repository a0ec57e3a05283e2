/*
 * Declares an empty final class holding no constants or members.
 */
package com.fenvario.wooppayapplication.util;

public final class UtilityConstants {
}
