/*
 * Mutable result holder handed to ResultCallback: a status string, a typed value and an optional
 * byte array.
 */
package com.bribevel.common;

public class ResultInfo<T> {
    private T val;
    private String status;
    private byte[] arrayByte;

    public ResultInfo () {}

    /**
     * Used for the "fail" results, where val and arrayByte stay null, so unboxing getVal() to int
     * or boolean there throws NullPointerException.
     */
    public ResultInfo (String status) {
        this.status = status;
    }

    public ResultInfo (String status, T val) {
        this.status = status;
        this.val = val;
    }

    public ResultInfo (String status, T val, byte[] arrayByte) {
        this.status = status;
        this.val = val;
        this.arrayByte = arrayByte;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String val) {
        status = val;
    }

    public T getVal() {
        return val;
    }

    public void setVal(T val) {
        this.val = val;
    }

    public byte[] getArrayByte() {
        return arrayByte;
    }

    public void setArrayByte(byte[] val) {
        this.arrayByte = val;
    }
}
