/*
 * Checks several platform helpers in a Robolectric app context. It covers ActionHandler's
 * component factories, the order of sources behind the data-collection flag, the thread-local
 * random provider, and SuppressingStrategy under different SDK levels. The last test writes to the
 * static ApiVersion.sdkInt and restores it, so other tests still see the real level.
 */
package app.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.d4_2;

import app.analytics.DataCollectionConfig;
import app.exceptions.ApiVersion;
import app.exceptions.SuppressingStrategy;
import app.random.ThreadLocalRandomProvider;
import app.sidesheet.ActionHandler;

import components.QualifiedKey;

import core.AppInstance;

import heartbeat.HeartBeatConsumer;
import heartbeat.HeartBeatController;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void componentFactoryBuildsTheHeartBeatController() {
        Object target = new Object();
        // Kind 1 returns its target unchanged, even with an empty container.
        assertSame(target, new ActionHandler(1, target).createComponent(new d4_2()));
        d4_2 container = new d4_2();
        Executor executor = Runnable::run;
        // These entries are what kind 2 reads: a context, an app instance for its key, an executor
        // and a consumer set.
        container.components.put(QualifiedKey.of(Context.class), context);
        container.components.put(QualifiedKey.of(AppInstance.class), new AppInstance("key"));
        container.components.put(QualifiedKey.of(Executor.class), executor);
        container.sets.put(QualifiedKey.of(HeartBeatConsumer.class), Set.of("consumer"));
        // Kind 2 fills the controller from the container, taking the executor under the qualified
        // key it was given as its target.
        HeartBeatController controller = (HeartBeatController) new ActionHandler(2, QualifiedKey.of(Executor.class)).createComponent(container);
        assertSame(context, controller.context);
        assertEquals("key", controller.persistenceKey);
        assertEquals(Set.of("consumer"), controller.consumers);
        assertSame(executor, controller.executor);
    }

    @Test
    public void dataCollectionPrefersStoredThenManifestThenTrue() {
        String name = "firebase_data_collection_default_enabled";
        // With no stored value and no manifest entry, collection defaults to true.
        assertTrue(new DataCollectionConfig(context, "a").enabled);
        Bundle metaData = new Bundle();
        metaData.putBoolean(name, false);
        // A false manifest flag overrides the default.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionConfig(context, "a").enabled);
        // A value stored in device-protected prefs for app "a" beats the manifest.
        context.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:a", 0)
                .edit().putBoolean(name, true).commit();
        assertTrue(new DataCollectionConfig(context, "a").enabled);
        // App "b" has no stored value, so it falls back to the manifest's false.
        assertFalse(new DataCollectionConfig(context, "b").enabled);
    }

    @Test
    public void randomIsTheCallingThreads() {
        assertSame(ThreadLocalRandom.current(), new ThreadLocalRandomProvider().impl());
    }

    @Test
    public void suppressedExceptionIsAddedOnEveryLevel() {
        Integer sdk = ApiVersion.sdkInt;
        // The test expects this runner to report SDK level 35.
        assertEquals(Integer.valueOf(35), sdk);
        // Covers the real level, null (the non-Android case) and 18; the suppressed exception must
        // be added at every level.
        for (Integer level : new Integer[]{sdk, null, 18}) {
            ApiVersion.sdkInt = level;
            Throwable cause = new Exception(), extra = new Exception();
            new SuppressingStrategy().addSuppressed(cause, extra);
            assertSame(extra, cause.getSuppressed()[0]);
        }
        // Restores the static value so other tests see the real level.
        ApiVersion.sdkInt = sdk;
    }
}
