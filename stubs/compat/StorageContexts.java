package compat;

import android.content.Context;

/**
 * Stand-in for AndroidX's context compat: the device-protected storage context.
 */
public final class StorageContexts {
    private StorageContexts() {
    }

    public static Context deviceProtected(Context context) {
        // This has no API-level check, unlike ContextCompat, which gives null below API 24.
        return context.createDeviceProtectedStorageContext();
    }
}
