/*
 * Holds five int codes as compile-time constants, each named after its own value.
 */
package com.fenvario.wooppayapplication.common;

public class RequestCodes {
    public static final int code1195 = 1195;
    public static final int code1194 = 1194;
    public static final int code1196 = 1196;
    public static final int code3003 = 3003;
    public static final int code3051 = 3051;
}
