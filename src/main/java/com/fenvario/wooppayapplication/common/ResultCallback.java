/*
 * Single-method callback that receives a result body of type T.
 */
package com.fenvario.wooppayapplication.common;

public interface ResultCallback<T> {
    void accept(T body);
}
