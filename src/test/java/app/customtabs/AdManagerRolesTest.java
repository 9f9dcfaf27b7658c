/*
 * Checks AdManager's event sending and request settings, and CustomTabsServiceConnection's
 * handling of the binder it receives. The send tests use a scheduler that runs work inline and a
 * runtime with fixed clocks, so the scheduled task can be inspected right after sendEvent(). The
 * connection test covers a missing context, a local binder, a remote binder and a null binder in
 * turn.
 */
package app.customtabs;

import static org.junit.Assert.*;

import aidl.TabsService;
import aidl.TabsServiceProxy;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;

import browser.TabsClient;

import events.EventPriority;
import events.PayloadEncoding;
import events.TransportEvent;

import functions.Transformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scheduling.DefaultScheduler;
import scheduling.ScheduleTask;

import signin.SignInOptions;

import transport.TransportContext;
import transport.TransportRuntime;

@RunWith(RobolectricTestRunner.class)
public class AdManagerRolesTest {
    private final PayloadEncoding encoding = new PayloadEncoding("proto");
    /**
     * Turns the String payload into its bytes so the test can compare them with the scheduled
     * payload.
     */
    private final Transformer toBytes = new Transformer(0) {
        @Override
        public Object apply(Object input) {
            return ((String) input).getBytes();
        }
    };
    /**
     * Runnable::run makes scheduling synchronous, so the scheduled list is filled before
     * sendEvent() returns.
     */
    private final DefaultScheduler scheduler = new DefaultScheduler(Runnable::run);
    /**
     * The fixed event time of 100 and uptime of 7 are the values the first test checks for.
     */
    private final TransportRuntime runtime = new TransportRuntime(() -> 100L, () -> 7L, scheduler);

    @Test
    public void sendEventSchedulesTheBuiltEvent() {
        TransportContext context = new TransportContext("cct", new byte[]{1}, null);
        new AdManager(context, encoding, toBytes, runtime).sendEvent(new TransportEvent("hi"));
        ScheduleTask task = scheduler.scheduled.get(0);
        // The transport name comes from AdManager itself, not from the context or the event.
        assertEquals("FCM_CLIENT_EVENT_LOGGING", task.event.transportName);
        assertEquals(100L, task.event.eventMillis);
        assertEquals(7L, task.event.uptimeMillis);
        assertArrayEquals("hi".getBytes(), task.event.payload.bytes);
        assertSame(encoding, task.event.payload.encoding);
        assertEquals("cct", task.context.backendName);
        assertArrayEquals(new byte[]{1}, task.context.extras);
        // The context was built with a null priority, and the test expects DEFAULT in its place.
        assertEquals(EventPriority.DEFAULT, task.context.priority);
    }

    @Test
    public void sendEventNamesTheMissingPart() {
        TransportContext context = new TransportContext("cct", null, null);
        TransportEvent event = new TransportEvent("hi");
        // Each message names the missing argument, and AdManager rejects the null at send time,
        // not in the constructor.
        assertEquals("Null transportContext", assertThrows(NullPointerException.class,
                () -> new AdManager(null, encoding, toBytes, runtime).sendEvent(event)).getMessage());
        assertEquals("Null transformer", assertThrows(NullPointerException.class,
                () -> new AdManager(context, encoding, null, runtime).sendEvent(event)).getMessage());
        assertEquals("Null encoding", assertThrows(NullPointerException.class,
                () -> new AdManager(context, null, toBytes, runtime).sendEvent(event)).getMessage());
        AdManager unnamed = new AdManager(context, encoding, toBytes, runtime);
        // transportName is public and mutable, so the test clears it after construction to reach
        // that check.
        unnamed.transportName = null;
        assertEquals("Null transportName", assertThrows(NullPointerException.class, () -> unnamed.sendEvent(event)).getMessage());
        // None of the failing sends left a task behind.
        assertTrue(scheduler.scheduled.isEmpty());
    }

    @Test
    public void clientSettingsCarryTheDefaultSignInOptions() {
        // The test expects only the kind-4 manager's request to carry the default sign-in options.
        assertSame(SignInOptions.DEFAULT, new AdManager(4).buildRequest().signInOptions);
        assertNull(new AdManager(3).buildRequest().signInOptions);
    }

    @Test
    public void connectionHandsTheServiceToTheClient() {
        TabsClient[] client = new TabsClient[1];
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(TabsClient connected) {
                client[0] = connected;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        ComponentName name = new ComponentName("browser", "Service");
        // The connection needs applicationContext before it accepts a service and throws
        // IllegalStateException without it.
        assertThrows(IllegalStateException.class, () -> connection.onServiceConnected(name, new Binder()));
        connection.applicationContext = RuntimeEnvironment.getApplication();

        Binder local = new Binder();
        TabsService service = () -> local;
        // Attaching the interface under this descriptor lets the binder return the service object
        // from a local lookup, so the client receives that object directly.
        local.attachInterface(service, "android.support.customtabs.ICustomTabsService");
        connection.onServiceConnected(name, local);
        assertSame(service, client[0].service);
        assertSame(connection, client[0].connection);
        assertSame(name, client[0].name);

        IBinder remote = new Binder();
        // A plain binder has no local interface, so the client receives a TabsServiceProxy that
        // wraps it.
        connection.onServiceConnected(name, remote);
        assertSame(remote, ((TabsServiceProxy) client[0].service).asBinder());
        // A null binder leaves the client with no service.
        connection.onServiceConnected(name, null);
        assertNull(client[0].service);
    }
}
