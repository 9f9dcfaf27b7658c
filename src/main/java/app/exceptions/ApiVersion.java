/*
 * Reads the Android SDK level once, by reflection, into a static field that stays null on a plain
 * JVM.
 */
package app.exceptions;

/**
 * The Android SDK level, or null off Android.
 */
public final class ApiVersion {
    /**
     * Public and mutable; tests overwrite it and must restore it.
     */
    public static Integer sdkInt = read();

    private ApiVersion() {
    }

    private static Integer read() {
        try {
            // Reflection avoids a compile-time link to Build.VERSION; LinkageError also covers the
            // class failing to load or initialize.
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
