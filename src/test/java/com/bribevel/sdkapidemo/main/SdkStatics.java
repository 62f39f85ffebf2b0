package com.bribevel.sdkapidemo.main;

import com.bribevel.api.SdkApi;
import com.bribevel.service.SdkApiInterface;

import java.lang.reflect.Field;

/** Clears the SDK's and the app's static state, which outlives one test in the same run. */
final class SdkStatics {
    private SdkStatics() {
    }

    static void reset() throws ReflectiveOperationException {
        set(SdkApi.class, "mSdkApi", null);
        set(SdkApiInterface.class, "mISdkApiInterface", null);
        set(MainActivity.class, "serial", -1);
        set(MainActivity.class, "serial1", -1);
        set(MainActivity.class, "can", -1);
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
