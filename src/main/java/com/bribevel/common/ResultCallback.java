/*
 * Single-method callback that receives one result of type T.
 */
package com.bribevel.common;

public abstract class ResultCallback<T> {
    public abstract void onMsg(T result);
}
