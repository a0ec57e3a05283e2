package com.fenvario.wooppayapplication.module.identification.verify;

/**
 * Groups integer result codes as public constants, each named after its own value, so callers
 * compare a received code against a named field.
 */
public final class VerifyResultCodes {
  public static final int CODE_5501 = 5501;
  public static final int CODE_5502 = 5502;

  public static final int CODE_302 = 302;
  public static final int CODE_103 = 103;
  public static final int CODE_4 = 4;
  public static final int CODE_1004 = 1004;
  public static final int CODE_1194 = 1194;
  public static final int CODE_1195 = 1195;
  public static final int CODE_1196 = 1196;
}
