/*
 * Two static void methods that take no arguments and can be called without creating an instance.
 */
package com.fenvario.wooppayapplication.model;

public class PermissionResolver {

    public static void askUserForReadFilePermission() {
    }

    public static void askUserForModifyFilePermission() {
    }
}
