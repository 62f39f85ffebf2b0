/*
 * Callback variant whose onMsg receives two values, of types X and Y.
 */
package com.bribevel.common;

public abstract class ResultCallback1<X, Y> {
    public abstract void onMsg(X x, Y y);
}
