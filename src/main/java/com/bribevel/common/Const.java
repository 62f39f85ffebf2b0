/*
 * Holds the API jar version string that DeviceInfo.ApiJarVersion returns.
 */
package com.bribevel.common;

public class Const {
    public static final String apiVersion = "V1.0.0.220322.1";
}
