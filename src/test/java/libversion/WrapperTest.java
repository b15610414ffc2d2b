/*
 * Exercises Wrapper, a class whose behaviour depends on the object or number it is built with,
 * through one test for each role. The roles are Room migration paths, stream and buffer rewinders,
 * live set views, component lists and key pools, layout-manager orientation bounds, Glide model
 * loaders, Crashlytics settings parsing, measurement listener registration, and logging and timing
 * reports. Each test builds its own Wrapper around a library object or stub and checks the effect
 * on that object.
 */
package libversion;

import com.google.android.gms.measurement.internal.OnEventListener;

import timing.EngineSession;

import com.google.firebase.crashlytics.internal.settings.Settings;

import com.bumptech.glide.util.PoolableKey;

import com.bumptech.glide.provider.ComponentEntry;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.CurrentTimeProvider;

import com.google.android.gms.measurement.internal.MeasurementLogs;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.melnelio.tamilringtones.R;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.measurement.internal.RegisterListenerJob;
import com.google.android.gms.measurement.internal.EventListenerProxy;
import com.google.android.gms.measurement.internal.MeasurementClient;
import androidx.room.migration.Migration;
import com.bumptech.glide.provider.ResourceComponent;
import com.google.android.gms.measurement.internal.EventStore;
import com.google.android.gms.measurement.internal.ServiceLogger;

@RunWith(RobolectricTestRunner.class)
public class WrapperTest {

    @Test
    public void migrationPaths() {
        Wrapper w = new Wrapper(7);
        Migration m12 = new Migration(1, 2), m13 = new Migration(1, 3), m34 = new Migration(3, 4), m42 = new Migration(4, 2);
        Migration m21 = new Migration(2, 1), m43 = new Migration(4, 3), again13 = new Migration(1, 3);
        // The second 1->3 migration arrives after the first, so it replaces it, and the first ROOM
        // log line records the override.
        for (Migration m : Arrays.asList(m12, m13, m34, m42, m21, m43, again13)) {
            w.addMigration(m);
        }
        assertEquals("Overriding migration Migration 1->3 with Migration 1->3",
                ShadowLog.getLogsForTag("ROOM").get(0).msg);
        // The upgrade from 1 to 4 must go 1->3 then 3->4, taking the replacing 1->3 object, and
        // not through 1->2, which has no onward step to 4.
        assertEquals(Arrays.asList(again13, m34), w.findMigrationPath(new ArrayList(), true, 1, 4));
        // The downgrade from 4 to 1 must jump 4->2 then 2->1, even though 4->3 is also registered.
        assertEquals(Arrays.asList(m42, m21), w.findMigrationPath(new ArrayList(), false, 4, 1));
        // No migration reaches 5, so the result is null rather than a partial list.
        assertNull(w.findMigrationPath(new ArrayList(), true, 1, 5));
    }

    @Test
    public void streamsAndBuffers() throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2});
        // After one get the position is 1, and rewindAndGet must bring it back to 0.
        buffer.get();
        assertEquals(0, ((ByteBuffer) new Wrapper(buffer).rewindAndGet()).position());

        LruArrayPool pool = new LruArrayPool();
        // The rewinder takes its read buffer from this pool, which is how the buffer can be
        // checked after cleanup.
        Wrapper stream = new Wrapper(new ByteArrayInputStream(new byte[] {4, 5, 6}), pool);
        InputStream in = (InputStream) stream.rewindAndGet();
        in.read();
        in.read();
        // Two reads consumed 4 and 5; rewinding must let the next read return the first byte, 4,
        // again.
        assertEquals(4, ((InputStream) stream.rewindAndGet()).read());
        // cleanup closes the wrapped stream, so the old handle throws on read, and the 65536-byte
        // array comes back from the pool, which shows that cleanup returned it there.
        stream.cleanup();
        assertThrows(IOException.class, in::read);
        assertEquals(65536, pool.get(1).length);

        // convert must turn raw bytes into an InputStream that starts at the first byte, 7.
        assertEquals(7, ((InputStream) stream.convert(new byte[] {7})).read());
        assertEquals(InputStream.class, stream.getDataClass());
    }

    @Test
    public void setsListsAndPools() {
        Wrapper set = new Wrapper(0);
        // The view must see items added to target afterwards, so it is a live read-only view and
        // not a copy; any add through it throws.
        Set view = set.unmodifiableView();
        ((Set) set.target).add("x");
        assertTrue(view.contains("x"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("y"));

        Wrapper components = new Wrapper(15);
        ResourceComponent forNumber = new ResourceComponent() {};
        ResourceComponent forObject = new ResourceComponent() {};
        ((List) components.target).add(new ComponentEntry(Number.class, forNumber));
        ((List) components.target).add(new ComponentEntry(Object.class, forObject));
        // Entries are matched in list order by assignability: Integer is a Number, so the first
        // entry wins, while String only matches the Object entry.
        assertSame(forNumber, components.getComponent(Integer.class));
        assertSame(forObject, components.getComponent(String.class));
        // An empty component list gives null, not an exception.
        assertNull(new Wrapper(15).getComponent(String.class));

        Wrapper pool = new Wrapper(14);
        PoolableKey item = new PoolableKey();
        item.first = "b";
        item.second = "c";
        // recycle must clear both fields before queueing the key, and the queue then holds the
        // very same object.
        pool.recycle(item);
        assertNull(item.first);
        assertNull(item.second);
        assertSame(item, ((Queue) pool.target).poll());
    }

    @Test
    public void layoutManagerBounds() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication(), null);
        list.setPadding(10, 0, 20, 0);
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(manager);
        for (int i = 0; i < 2; i++) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(30, 10);
            params.setMargins(5, 0, 7, 0);
            list.addView(new View(list.getContext()), params);
        }
        // Horizontal list 200 wide with padding 10 left and 20 right, holding two children 30
        // wide, each with margins of 5 and 7.
        list.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 50);

        Wrapper w = new Wrapper(manager);
        // The parent's start is the left padding, 10, and its end is 200 − 20 = 180.
        assertEquals(10, w.getParentStart());
        assertEquals(180, w.getParentEnd());
        assertSame(list.getChildAt(1), w.getChildAt(1));
        // The first child takes 10 + 5 to 45 and ends at 52 with its right margin; the second
        // starts there, so its margin-inclusive start is 52 and its end is 52 + 5 + 30 + 7 = 94.
        assertEquals(52, w.getChildStart(w.getChildAt(1)));
        assertEquals(94, w.getChildEnd(w.getChildAt(1)));
    }

    @Test
    public void loadersAndSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Built over a content resolver, the Wrapper yields a UriLoader without consulting the
        // factory, which is passed as null.
        ModelLoader uriLoader = new Wrapper(context.getContentResolver()).build(null);
        assertTrue(uriLoader instanceof UriLoader);
        // Built over Resources, it asks the factory for a Uri-to-InputStream loader, and the
        // lambda supplies the UriLoader, so a raw resource id is read through a Uri.
        ModelLoader resourceLoader = new Wrapper(context.getResources())
                .build((model, data) -> model == Uri.class && data == InputStream.class ? uriLoader : null);
        try (InputStream in = (InputStream) resourceLoader.buildFetcher(R.raw.tone1).loadData()) {
            assertEquals('R', in.read());
        }

        // The clock is fixed at 1000 ms so that expiry times are exact.
        Wrapper settings = new Wrapper((CurrentTimeProvider) () -> 1000L);
        Settings v3 = settings.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60}"));
        assertEquals(3, v3.settingsVersion);
        // For settings version 3 the expiry is now plus the cache duration in seconds: 1000 + 60 ×
        // 1000 = 61000 ms.
        assertEquals(61000L, v3.expiresAt);
        Settings v2 = settings.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}"));
        assertEquals(2, v2.settingsVersion);
        // For version 2 the given cache_duration of 60 is not used; the expected duration is 3600.
        assertEquals(3600, v2.cacheDuration);
        // Required fields get no defaults: an empty object throws JSONException.
        assertThrows(JSONException.class, () -> settings.parseSettings(new JSONObject("{}")));
    }

    @Test
    public void eventListeners() {
        List<Runnable> queued = new ArrayList<>();
        List<EventListenerProxy> registered = new ArrayList<>();
        MeasurementClient client = new MeasurementClient(queued::add, registered::add);
        Wrapper w = new Wrapper(client);
        OnEventListener listener = new OnEventListener() {};
        // Adding the same listener twice keeps one listener and registers one proxy that holds it,
        // and it queues nothing.
        w.addEventListener(listener);
        w.addEventListener(listener);
        assertEquals(1, client.listeners.size());
        assertSame(listener, registered.get(0).listener);
        assertTrue(queued.isEmpty());

        // A service that throws RemoteException, and then no service at all, must each lead to one
        // queued job; the second must be a RegisterListenerJob.
        client.service = l -> {
            throw new RemoteException();
        };
        w.addEventListener(new OnEventListener() {});
        client.service = null;
        w.addEventListener(new OnEventListener() {});
        assertEquals(2, queued.size());
        assertTrue(queued.get(1) instanceof RegisterListenerJob);
    }

    @Test
    public void loggingEventsAndTimings() {
        MeasurementService service = new MeasurementService();
        MeasurementLogs logs = service.getLogs();
        Wrapper w = new Wrapper(new ServiceLogger(service));
        // The expected strings show the routing. Level 1 goes to debug, 4 to verbose, 5 to
        // localWarning and 9 to info. Level 2 goes to primaryError, localError or error according
        // to the two flags. Arguments follow a colon, joined with ", ", except for the level-4
        // event and events without arguments, where only the message is kept.
        w.logEvent(1, "m", Collections.singletonList(1), false, false);
        w.logEvent(2, "g", Arrays.asList(1, 2), true, false);
        w.logEvent(2, "h", Collections.emptyList(), false, false);
        w.logEvent(2, "f", Arrays.asList(1, 2, 3), false, true);
        w.logEvent(4, "n", Arrays.asList(1, 2, 3, 4), false, false);
        w.logEvent(5, "k", Collections.emptyList(), false, false);
        w.logEvent(9, "l", Collections.emptyList(), false, false);
        assertEquals(Arrays.asList("m: 1", "g: 1, 2", "h", "f: 1, 2, 3", "n", "k", "l"),
                Arrays.asList(logs.debug.last, logs.primaryError.last, logs.localError.last, logs.error.last,
                        logs.verbose.last, logs.localWarning.last, logs.info.last));

        List<Runnable> jobs = new ArrayList<>();
        EventStore store = new EventStore(jobs::add);
        store.service = service;
        Wrapper events = new Wrapper(store);
        // An empty app id is logged as an error and no job is queued.
        events.logAppEvent("", "_err", new Bundle());
        assertEquals("AppId not known when logging event: _err", logs.error.last);
        assertTrue(jobs.isEmpty());
        Bundle bundle = new Bundle();
        // A known app id queues one job, and running it stores the app id paired with the same
        // bundle object.
        events.logAppEvent("app", "_err", bundle);
        jobs.get(0).run();
        assertEquals(Pair.create("app", bundle), store.events.get(0));

        EngineSession session = new EngineSession();
        Wrapper timing = new Wrapper(session);
        // The elapsed time is measured from the given start, so a start 50 ms back must give at
        // least 50.
        timing.reportTiming(7, System.currentTimeMillis() - 50, "done");
        assertEquals(7, session.timings.code);
        assertTrue(session.timings.elapsed >= 50);
        assertEquals("done", session.timings.detail);
        // The two-argument form leaves detail null, overwriting the earlier "done".
        timing.reportTiming(8, System.currentTimeMillis());
        assertEquals(8, session.timings.code);
        assertNull(session.timings.detail);
    }
}
