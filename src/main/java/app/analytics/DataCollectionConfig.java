/*
 * Works out one data-collection flag when the object is built. A stored boolean in a
 * SharedPreferences file named after the persistence key comes first. Otherwise the app manifest
 * meta-data value is used, and if neither exists or the package lookup fails the flag stays true.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.StorageContexts;

public final class DataCollectionConfig {
    public final boolean enabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        Context storageContext = StorageContexts.deviceProtected(context);
        // The file name is the fixed prefix plus persistenceKey, so each key gets its own file;
        // the key "x" reads "com.google.firebase.common.prefs:x".
        SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        boolean dataCollectionEnabled = true;
        if (preferences.contains("firebase_data_collection_default_enabled")) {
            dataCollectionEnabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData is null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        // containsKey is checked first because Bundle.getBoolean returns false for
                        // a missing key, which would turn collection off instead of keeping the
                        // true default.
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            dataCollectionEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // the default stays enabled
            }
        }

        this.enabled = dataCollectionEnabled;
    }
}
