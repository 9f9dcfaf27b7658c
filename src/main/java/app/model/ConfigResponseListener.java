/*
 * Copies a JSON config into DataLoading's public static fields by matching each field name to a
 * JSON key, then moves from the splash screen to StartActivity. Only String, boolean and int
 * fields are written. Keys with no matching field are ignored, and fields with no key keep their
 * current values.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;

import com.login.inbox.activities.DataLoading;
import com.login.inbox.activities.StartActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import k2.ResponseListener;

import org.json.JSONObject;

/**
 * The config's response listener: each key that names a static String, boolean or int field of
 * DataLoading sets it; then StartActivity opens and the splash finishes.
 */
public final class ConfigResponseListener implements ResponseListener {
    public final Object activity;

    public ConfigResponseListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject config) {
        // getFields() returns only public fields, including inherited ones.
        for (Field field : DataLoading.class.getFields()) {
            String key = field.getName();
            if (!Modifier.isStatic(field.getModifiers()) || !config.has(key)) {
                continue;
            }
            try {
                if (field.getType() == String.class) {
                    // optString turns any JSON value into text, so {"x": 5} stores "5".
                    field.set(null, config.optString(key));
                } else if (field.getType() == boolean.class) {
                    // optBoolean yields true only for true or the string "true"; any other value,
                    // such as "yes", stores false.
                    field.setBoolean(null, config.optBoolean(key));
                } else if (field.getType() == int.class) {
                    // optInt yields 0 when the value can't be read as a number, so {"x": "abc"}
                    // stores 0, while 3.9 is truncated to 3.
                    field.setInt(null, config.optInt(key));
                }
            } catch (IllegalAccessException e) {
                // A final static field causes this, and the exception aborts the loop with no
                // navigation.
                throw new IllegalStateException(e);
            }
        }
        // The constructor accepts any Object, but it must be an Activity or this cast throws.
        Activity splash = (Activity) activity;
        splash.startActivity(new Intent(splash, StartActivity.class));
        splash.finish();
    }
}
