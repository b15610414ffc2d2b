/*
 * Exercises MultiHolder's many constructors, each pairing it with one kind of collaborator: a
 * counting settings provider, an availability checker, listener lists, views with set bounds, an
 * in-memory SQLite database, pending results, handlers and binders. Several tests read or fill its
 * primary and secondary fields through raw casts, so they depend on the types each constructor
 * puts there.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.*;
import android.view.View;

import androidx.recyclerview.widget.BoundsCheckCallback;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import api.StatusError;

import app.net.*;
import app.net.EventListener;

import db.Database;

import gservices.*;

import registry.RegistryEntry;

import requests.Payload;
import requests.Request;

import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fake provider that counts queries and returns a key/value row only when the first selection
     * argument is on; any other key gives an empty cursor.
     */
    public static class Settings extends ContentProvider {
        static int queries;

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            queries++;
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            if (args[0].equals("on")) cursor.addRow(new Object[]{"on", "yes"});
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void readsGservicesThroughItsCache() {
        // Registers the fake at the cache's authority, and clears the static cache and query count
        // so nothing from an earlier run can answer the reads.
        Robolectric.setupContentProvider(Settings.class, GservicesCache.uri.getAuthority());
        GservicesCache.stringCache = null;
        Settings.queries = 0;
        MultiHolder on = new MultiHolder(new GservicesReader(context), "on");
        MultiHolder off = new MultiHolder(new GservicesReader(context), "off");
        for (int i = 0; i < 2; i++) {
            assertEquals("yes", on.readGservicesValue());
            assertNull(off.readGservicesValue());
        }
        // Two rounds of reads cost one query per key, so the empty result for off is cached just
        // as the value for on is.
        assertEquals(2, Settings.queries);
        // A change notification on the settings URI empties the cache; the two following reads of
        // on cost exactly one new query.
        context.getContentResolver().notifyChange(GservicesCache.uri, null);
        assertEquals("yes", on.readGservicesValue());
        assertEquals("yes", on.readGservicesValue());
        assertEquals(3, Settings.queries);
    }

    @Test
    public void cachesAvailabilityPerMinimumVersion() {
        List<Integer> asked = new ArrayList<>();
        // The checker logs each minimum version it is asked for and returns 0 only for 12000, else
        // 2; && binds tighter than ?: and add always returns true.
        MultiHolder holder = new MultiHolder((c, min) -> asked.add(min) && min == 12000 ? 0 : 2);
        assertEquals(2, holder.loadOrCacheId(context, () -> 13000));
        assertEquals(0, holder.loadOrCacheId(context, () -> 12000));
        // After 12000 returned 0, the lower 11000 and the repeated 12000 reuse that result without
        // asking, while the earlier 2 for 13000 did not stop 12000 from being asked.
        assertEquals(0, holder.loadOrCacheId(context, () -> 11000));
        assertEquals(0, holder.loadOrCacheId(context, () -> 12000));
        assertEquals(Arrays.asList(13000, 12000), asked);
    }

    @Test
    public void registersListenersAndMatchesThemInOrder() {
        MultiHolder registry = new MultiHolder(4);
        registry.getOrCreateList("b").add(new RegistryEntry(Object.class, String.class, "any"));
        registry.getOrCreateList("a").add(new RegistryEntry(Integer.class, String.class, "int"));
        registry.getOrCreateList("a").add(new RegistryEntry(Number.class, CharSequence.class, "text"));
        registry.getOrCreateList("b").add(new RegistryEntry(Integer.class, String.class, "any"));
        // Lists are searched in the order they were first created, b before a; the second any is
        // not repeated, and the entry for Number and CharSequence is not returned.
        assertEquals(Arrays.asList("any", "int"), registry.getMatchingListeners(Integer.class, String.class));
    }

    @Test
    public void findsChildrenByBounds() {
        View[] children = new View[4];
        int[][] edges = {{-20, 10}, {10, 50}, {50, 100}, {90, 130}};
        for (int i = 0; i < 4; i++) {
            children[i] = new View(context);
            children[i].layout(edges[i][0], 0, edges[i][1], 1);
        }
        MultiHolder holder = new MultiHolder(new BoundsCheckCallback() {
            public int getParentStart() { return 0; }
            public int getParentEnd() { return 100; }
            public View getChildAt(int index) { return children[index]; }
            public int getChildStart(View view) { return view.getLeft(); }
            public int getChildEnd(View view) { return view.getRight(); }
        });
        int full = 0x6003; // start >= parent start, end <= parent end
        int partial = 0x140; // start < parent end, end > parent start
        // children[1], spanning 10 to 50, is the first child fully inside 0 to 100, and a full
        // match is returned at once.
        assertSame(children[1], holder.findChild(0, 4, full, partial));
        // With no preferred flags, all four children overlap the parent partly and the last one
        // met, children[3], is returned.
        assertSame(children[3], holder.findChild(0, 4, 0, partial));
        // Searching down from 3: children[3] at 90 to 130 only overlaps, so the search goes on to
        // children[2] at 50 to 100, which lies fully inside.
        assertSame(children[2], holder.findChild(3, -1, full, partial));
        // An equal start and end search no child; zero flags, checked below, match no view.
        assertNull(holder.findChild(2, 2, full, partial));
        assertTrue(holder.matchesView(children[0], partial) && !holder.matchesView(children[0], full));
        assertFalse(holder.matchesView(children[1], 0));
    }

    @Test
    public void queriesWorkDependencies() {
        SQLiteDatabase sql = SQLiteDatabase.create(null);
        sql.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, state INTEGER)");
        sql.execSQL("CREATE TABLE dependency (work_spec_id TEXT, prerequisite_id TEXT)");
        // State 2 for a and c, 0 for b and d; c depends on a, d depends on a and b.
        sql.execSQL("INSERT INTO workspec VALUES ('a', 2), ('b', 0), ('c', 2), ('d', 0)");
        sql.execSQL("INSERT INTO dependency VALUES ('c', 'a'), ('d', 'a'), ('d', 'b')");
        MultiHolder holder = new MultiHolder(new Database(sql));
        assertEquals(Arrays.asList("c", "d"), holder.getDependentIds("a"));
        assertEquals(Collections.emptyList(), holder.getDependentIds(null));
        // True for c, whose only prerequisite a has state 2, and for a, which has none; false for
        // d, which also depends on b in state 0.
        assertTrue(holder.hasUnfinishedPrerequisites("c"));
        assertFalse(holder.hasUnfinishedPrerequisites("d"));
        assertTrue(holder.hasUnfinishedPrerequisites("a"));
    }

    @Test
    public void failsSelectedPendingResultsAndTaskSources() {
        MultiHolder holder = new MultiHolder(7);
        PendingResult pending = new PendingResult();
        PendingResult ready = new PendingResult();
        ready.complete(new Status(0));
        ((Map) holder.primary).put(pending, true);
        ((Map) holder.primary).put(ready, true);
        TaskSource flagged = new TaskSource();
        TaskSource unflagged = new TaskSource();
        ((Map) holder.secondary).put(flagged, true);
        ((Map) holder.secondary).put(unflagged, false);
        Status status = new Status(8);
        // With false, the still-open pending result takes the status while the completed one keeps
        // code 0, and only the task source flagged true fails, with a StatusError carrying the
        // status.
        holder.notifyCallbacks(false, status);
        assertSame(status, pending.join());
        assertEquals(0, ready.join().statusCode);
        assertSame(status, ((StatusError) flagged.handle((v, e) -> e).join()).status);
        assertFalse(unflagged.isDone());
        // With true, the source flagged false is failed as well.
        holder.notifyCallbacks(true, status);
        assertTrue(unflagged.isCompletedExceptionally());
    }

    @Test
    public void deliversTheSelectedItems() {
        TrackedItemSource source = new TrackedItemSource();
        TrackedItem first = new TrackedItem() {};
        TrackedItem second = new TrackedItem() {};
        source.items.put(1, first);
        source.items.put(2, second);
        source.items.put(3, new TrackedItem() {});
        Subject subject = new Subject() {};
        List<Object> got = new ArrayList<>();
        // The callback gets the subject and only the items named by the key list, 2 and 1, under
        // their own keys; item 3 is left out.
        new MultiHolder(source, (s, items) -> got.addAll(Arrays.asList(s, items.size(), items.get(2), items.get(1))))
                .applyEntries(subject, new KeyList(2, 1));
        assertEquals(Arrays.asList(subject, 2, second, first), got);
    }

    private static String arrays(MultiHolder holder) {
        return Arrays.toString((int[]) holder.primary) + Arrays.toString((float[]) holder.secondary);
    }

    @Test
    public void buildsParallelArrays() {
        assertEquals("[1, 2][0.25, 0.75]", arrays(new MultiHolder(Arrays.asList(1, 2), Arrays.asList(0.25f, 0.75f))));
        // Given only values, the fractions are spread evenly from 0 to 1 as i/(n-1): two values
        // get 0.0 and 1.0, three get 0.0, 0.5 and 1.0.
        assertEquals("[3, 4][0.0, 1.0]", arrays(new MultiHolder(3, 4)));
        assertEquals("[5, 6, 7][0.0, 0.5, 1.0]", arrays(new MultiHolder(5, 6, 7)));
    }

    @Test
    public void postsToTheHandler() {
        Handler handler = new Handler(Looper.getMainLooper());
        List<Object> got = new ArrayList<>();
        Notice notice = new Notice() {};
        long now = SystemClock.elapsedRealtime();
        new MultiHolder(handler, n -> got.add(n)).postTask(notice);
        new MultiHolder(handler, (v, time) -> got.add(v + "@" + time)).postTimed("frame");
        new MultiHolder(handler, (EventListener) null).postTimed("dropped");
        // Posting only queues work, so nothing has run until the main looper idles, and the post
        // with a null listener leaves no entry.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The time handed over with the frame equals the elapsedRealtime read before posting,
        // since Robolectric's clock stands still here.
        assertEquals(Arrays.asList(notice, "frame@" + now), got);
    }

    @Test
    public void runsSmallerCalls() {
        Request base = new Request();
        Payload payload = new Payload() {};
        // The payload lands under file in a new request, while base stays empty.
        assertSame(payload, new MultiHolder(base, "file").buildRequest(payload).parts.get("file"));
        assertTrue(base.parts.isEmpty());
        MultiHolder work = new MultiHolder(5);
        List items = work.buildWorkInfo().items;
        ((List) work.secondary).add("x");
        // The work info's item list is the holder's own list, so an item added afterwards shows up
        // in it.
        assertEquals(Arrays.asList("x"), items);

        List<Object> got = new ArrayList<>();
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceInterface.DESCRIPTOR);
                got.add(code + ":" + data.readInt() + ":" + data.readString());
                reply.writeNoException();
                return true;
            }
        };
        ParcelableArgument argument = new ParcelableArgument() {
            public int describeContents() { return 0; }
            public void writeToParcel(Parcel dest, int flags) { dest.writeString("request"); }
        };
        // One transaction reaches the binder with code 1, an int 1, and the string the argument
        // wrote into the parcel.
        new MultiHolder(new ServiceHolder(new ServiceProxy(remote)), argument).runDeferred();
        EngineState state = new EngineState();
        new MultiHolder(state, () -> got.add("released")).runDeferred();
        // Running the deferred release sets the engine state to 1 and calls the release callback.
        assertEquals(1, state.state);
        SettableAdFuture result = new SettableAdFuture();
        // A failed connection, even with no result object, fails the future with the message
        // Connection failed.
        new MultiHolder(new ConnectionOwner(), result).onConnectionFailed(null);
        got.add(result.handle((v, e) -> e.getMessage()).join());
        Parameter parameter = new Parameter() {};
        new MultiHolder("volume", parameter).putValue((ParameterReceiver) (name, value) -> got.add(name + (value == parameter)));
        assertEquals(Arrays.asList("1:1:request", "released", "Connection failed.", "volumetrue"), got);
        ChangeListener listener = new ChangeListener() {};
        // The set holds one binding that pairs the listener with the shared default executor.
        ListenerBinding binding = (ListenerBinding) new MultiHolder(23).singletonSet(listener).iterator().next();
        assertSame(listener, binding.listener);
        assertSame(ExecutorHolder.defaultExecutor, binding.executor);
    }
}
