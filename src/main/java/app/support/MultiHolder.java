/*
 * Multi-purpose holder whose two Object fields mean different things depending on which
 * constructor ran, with the type field recording that choice. Each method casts the fields to the
 * types it expects, so it works only on an instance built by the matching constructor; consume and
 * runDeferred switch on type. The roles include a content-provider value lookup with a shared
 * cache, a search over child view bounds, an ordered registry of named lists, dependency queries
 * on a database, a cached availability result per minimum version, and failing pending results and
 * tasks in bulk.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.BoundFlags;
import androidx.recyclerview.widget.BoundsCheckCallback;
import androidx.recyclerview.widget.NoticeDispatch;
import androidx.room.util.DBUtil;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.ConnectionOwner;
import com.google.android.gms.internal.ads.EngineState;
import com.google.android.gms.internal.ads.ParameterReceiver;
import com.google.android.gms.internal.ads.ParcelableArgument;
import com.google.android.gms.internal.ads.SettableAdFuture;
import com.google.android.gms.internal.ads.TrackedItemSource;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.ads.GmaLog;
import app.net.BinderProxy;
import app.net.ChangeListener;
import app.net.ChangeNotifier;
import app.net.Controller;
import app.net.DeferredAction;
import app.net.EngineHandle;
import app.net.EntryHandler;
import app.net.EventListener;
import app.net.ExecutorHolder;
import app.net.FailureCallback;
import app.net.HandlerCallback;
import app.net.ItemCallback;
import app.net.ItemListener;
import app.net.JsonHandler;
import app.net.KeyList;
import app.net.ListenerBinding;
import app.net.Notice;
import app.net.Parameter;
import app.net.ParcelWriter;
import app.net.ResultCallback;
import app.net.ServiceHolder;
import app.net.ServiceInterface;
import app.net.ServiceProxy;
import app.net.Subject;
import app.net.TaskExecutor;
import app.net.TaskRunner;
import app.net.TimedDispatch;
import app.net.TrackedItem;
import app.net.ValueSink;

import gservices.GservicesCache;
import gservices.GservicesObserver;
import gservices.GservicesReader;
import gservices.ValueReader;

import requests.Payload;
import requests.RequestFactory;

/**
 * Holds two values whose meaning depends on the type code set by the constructor.
 */
public class MultiHolder implements connection.ConnectionFailedListener, EntryHandler, DeferredAction, ValueSink, ResultCallback, FailureCallback, RequestFactory, ValueReader {

    /**
     * Set only by the constructors; its runtime type depends on the type code.
     */
    public Object primary;
    public Object secondary;
    /**
     * Fixed at construction; consume and runDeferred branch on it.
     */
    public final int type;
    public MultiHolder(Handler handler, EventListener listener) {
        this.type = 22;
        // The handler is kept only when a listener is given, so a null listener leaves primary
        // null and postTimed does nothing.
        this.primary = listener == null ? null : handler;
        this.secondary = listener;
    }
    public MultiHolder(JSONObject json, JsonHandler handler) {
        this.type = 19;
        this.primary = json;
        this.secondary = handler;
    }
    public MultiHolder(ServiceHolder serviceHolder, ParcelableArgument argument) {
        this.type = 21;
        this.primary = serviceHolder;
        this.secondary = argument;
    }
    /**
     * Type 25: the fields hold what readGservicesValue needs, a reader supplying the context and
     * the key to look up.
     */
    public MultiHolder(GservicesReader reader, String key) {
        this.type = 25;
        this.primary = reader;
        this.secondary = key;
    }

    /**
     * Returns the cached value for the key, querying the content provider on a cache miss.
     */
    @Override
    public Object readGservicesValue() {
        GservicesReader reader = (GservicesReader) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = reader.context.getContentResolver();
        Uri uri = GservicesCache.uri;
        Object token;
        // Cache setup, invalidation and the cache lookup happen under one class lock, while the
        // provider query runs afterwards without it.
        synchronized (GservicesCache.class) {
            // The first call creates the string cache and a version token and registers an
            // observer on the URI, including descendant URIs.
            if (GservicesCache.stringCache == null) {
                GservicesCache.invalidated.set(false);
                GservicesCache.stringCache = new HashMap();
                GservicesCache.versionToken = new Object();
                contentResolver.registerContentObserver(GservicesCache.uri, true, new GservicesObserver());
            } else {
                // getAndSet clears the flag while the caches are emptied, so each invalidation is
                // acted on once and gets a fresh token.
                if (GservicesCache.invalidated.getAndSet(false)) {
                    GservicesCache.stringCache.clear();
                    GservicesCache.booleanCache.clear();
                    GservicesCache.intCache.clear();
                    GservicesCache.longCache.clear();
                    GservicesCache.floatCache.clear();
                    GservicesCache.versionToken = new Object();
                }
            }
            // The token captured under the lock is handed to cacheValue after the query that runs
            // outside the lock.
            token = GservicesCache.versionToken;
            if (!GservicesCache.stringCache.containsKey(key)) {
                int prefixCount = GservicesCache.prefixes.length;
            } else {
                // A key already present is answered from the cache without a query, even when its
                // cached value is null.
                String cached = (String)GservicesCache.stringCache.get(key);
                if (cached != null) {
                    return cached;
                }

                return null;
            }
        }

        // The key is passed as the only selection argument, and column 1 of the first row is taken
        // as the value.
        Cursor cursor = contentResolver.query(GservicesCache.uri, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String value = cursor.getString(1);
                    if (value != null && value.equals((Object)null)) {
                        value = null;
                    }

                    // The fetched value is passed to the cache with the token captured before the
                    // query.
                    GservicesCache.cacheValue(token, key, value);
                    String result;
                    if (value != null) {
                        result = value;
                        return result;
                    }
                } else {
                    // With no row, null is passed to the cache for this key.
                    GservicesCache.cacheValue(token, key, (String)null);
                }
            } finally {
                // Closed on every path, including the early return of a found value.
                cursor.close();
            }
        }
        return null;

    }
    /**
     * Type 10: the handler must not be null; postTask posts to it.
     */
    public MultiHolder(Handler handler, HandlerCallback callback) {
        this.type = 10;
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = callback;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onError(Throwable error) {
    }
    public MultiHolder(Controller controller, ParameterReceiver target) {
        this.type = 18;
        this.primary = controller;
        this.secondary = target;
    }

    @Override
    public void consume(Object obj) {
        switch (this.type) {
            default:
                Subject subject = (Subject) obj;
                return;
            case 15:
                Subject trackedSubject = (Subject) obj;
                return;
        }

    }
    /**
     * Type 14: the order is swapped, with the engine in primary and its state in secondary;
     * runDeferred relies on this.
     */
    public MultiHolder(EngineState engineState, EngineHandle engine) {
        this.type = 14;
        this.secondary = engineState;
        this.primary = engine;
    }

    @Override
    public void runDeferred() {
        switch (this.type) {
            // Every type other than 14 takes this branch, which expects the type 21 fields: the
            // argument is written into a parcel and sent as transaction code 1.
            default:
                ServiceHolder holder = (ServiceHolder) this.primary;
                ParcelableArgument argument = (ParcelableArgument) this.secondary;
                BinderProxy proxy = (ServiceProxy) ((ServiceInterface) holder.service);
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.write(parcel, argument);
                proxy.transact(1, parcel);
                return;
            case 14:
                // Under the engine state's lock, the state is set to 1 and the engine is released.
                synchronized (((EngineState) this.secondary).lock) {
                    ((EngineState) this.secondary).state = 1;
                    GmaLog.log("Failed loading new engine. Marking new engine destroyable.");
                    ((EngineHandle) this.primary).release();
                }
                return;
        }

    }
    /**
     * Type 2: the dependency adapter receives this instance and the database; the dependency
     * queries below use the database.
     */
    public MultiHolder(db.Database database) {
        this.type = 2;
        this.primary = database;
        this.secondary = new adapters.DependencyAdapter(this, database);
    }
    public MultiHolder(availability.AvailabilityChecker checker) {
        this.type = 8;
        // Cache for loadOrCacheId, mapping a minimum version to its result.
        this.primary = new SparseIntArray();
        Objects.requireNonNull(checker, "null reference");
        this.secondary = checker;
    }
    public MultiHolder(String name, Parameter parameter) {
        this.type = 20;
        this.primary = name;
        this.secondary = parameter;
    }

    @Override
    public void putValue(Object obj) {
        ((ParameterReceiver) obj).setParameter((String) this.primary, (Parameter) this.secondary);
    }

    /**
     * Type 12: swapped order, with the future in primary and the owner, whose lock guards it, in
     * secondary.
     */
    public MultiHolder(ConnectionOwner owner, SettableAdFuture result) {
        this.type = 12;
        this.secondary = owner;
        this.primary = result;
    }

    /**
     * Uses the type 13 fields: primary is the item source and secondary is the notifier.
     */
    @Override
    public void applyEntries(Object obj, KeyList keys) {
        TrackedItemSource source = (TrackedItemSource) this.primary;
        ChangeNotifier notifier = (ChangeNotifier) this.secondary;
        Subject subject = (Subject) obj;
        SparseArray items = source.items;
        // Sized to the key count; append keeps the keys in the order the key list gives them.
        SparseArray selected = new SparseArray(keys.size());
        for (int index = 0; index < keys.size(); index++) {
            int key = keys.keyAt(index);
            TrackedItem item = (TrackedItem) items.get(key);
            // Every key must exist in the source; a missing item throws here before any
            // notification.
            Objects.requireNonNull(item);
            selected.append(key, item);
        }
        notifier.notifyChanged(subject, selected);
    }

    @Override
    public void onConnectionFailed(availability.ConnectionError error) {
        synchronized (((ConnectionOwner) this.secondary).lock) {
            ((SettableAdFuture) this.primary).setException(new RuntimeException("Connection failed."));
        }
    }

    public MultiHolder(Context context, String str) {
        this.type = 3;
        this.primary = context;
        this.secondary = str;
    }
    public MultiHolder(TaskRunner runner, Runnable runnable) {
        this.type = 17;
        this.primary = runner;
        this.secondary = runnable;
    }
    public MultiHolder(TrackedItem item, ItemListener listener) {
        this.type = 15;
        this.primary = item;
        this.secondary = listener;
    }
    public MultiHolder(TrackedItem item, ItemCallback callback) {
        this.type = 16;
        this.primary = item;
        this.secondary = callback;
    }
    public MultiHolder(TrackedItemSource source, ChangeNotifier notifier) {
        this.type = 13;
        this.primary = source;
        this.secondary = notifier;
    }
    /**
     * Kinds 5, 6, 7 and 9 get their own structures, kind 23 leaves both fields null, and any other
     * kind gets the name list and map used by getOrCreateList and getMatchingListeners.
     */
    public MultiHolder(int kind) {
        this.type = kind;
        if (kind != 5) {
            if (kind != 6) {
                if (kind != 7) {
                    if (kind != 9) {
                        if (kind != 23) {
                            this.primary = new ArrayList();
                            this.secondary = new HashMap();
                        }
                    } else {
                        // Kind 9: a buffer with 512 bytes of initial capacity, plus a data stream
                        // that writes into that same buffer.
                        this.primary = new ByteArrayOutputStream(512);
                        this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                    }
                } else {
                    // Kind 7: synchronized weak-key maps, so entries drop once a key is otherwise
                    // unreachable; notifyCallbacks reads them.
                    this.primary = Collections.synchronizedMap(new WeakHashMap());
                    this.secondary = Collections.synchronizedMap(new WeakHashMap());
                }
            } else {
                // Kind 6: a concurrent map with a counter starting at 0.
                this.primary = new ConcurrentHashMap();
                this.secondary = new AtomicInteger(0);
            }
        } else {
            // Kind 5: an empty name and a list, read by buildWorkInfo.
            this.primary = "";
            this.secondary = new ArrayList();
        }
    }

    @Override
    public requests.Request buildRequest(Payload payload) {
        // Type 24: the payload is attached to a copy under the stored name, not to the held
        // request.
        requests.Request request = ((requests.Request) this.primary).copy();
        request.attach((String) this.secondary, payload);
        return request;
    }

    public info.LabeledList buildWorkInfo() {
        // The unmodifiable wrapper is a view, so later additions to the list show through it.
        return new info.LabeledList((String) this.primary, Collections.unmodifiableList((List) this.secondary));
    }
    /**
     * Synchronized on this, like getOrCreateList, so names and lists do not change during the
     * walk.
     */
    public synchronized List getMatchingListeners(Class source, Class target) {
        ArrayList matches;
        Iterator keys;
        List list;
        matches = new ArrayList();
        keys = ((List) this.primary).iterator();
        // Names are visited in the order they were first registered, and each name's entries in
        // list order, so the result follows that order.
        while (keys.hasNext()) {
            list = (List) ((Map) this.secondary).get((String) keys.next());
            if (list != null) {
                Iterator entries = list.iterator();
                while (entries.hasNext()) {
                    registry.RegistryEntry entry = (registry.RegistryEntry) entries.next();
                    if (entry.handles(source, target)) {
                        Object value = entry.value;
                        // Duplicates are skipped: if the same matching value sits under names "a"
                        // and "b", it appears once.
                        if (!matches.contains(value)) {
                            matches.add(value);
                        }
                    }
                }
            }
        }
        return matches;
    }

    public View findChild(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        int parentStart = ((BoundsCheckCallback) this.primary).getParentStart();
        int parentEnd = ((BoundsCheckCallback) this.primary).getParentEnd();
        // The walk moves one index at a time toward toIndex and stops before it; equal indices
        // return null.
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = ((BoundsCheckCallback) this.primary).getChildAt(fromIndex);
            int childStart = ((BoundsCheckCallback) this.primary).getChildStart(child);
            int childEnd = ((BoundsCheckCallback) this.primary).getChildEnd(child);
            // One shared BoundFlags instance is refilled for each child rather than a new one
            // being allocated.
            BoundFlags flags = (BoundFlags) this.secondary;
            flags.parentStart = parentStart;
            flags.parentEnd = parentEnd;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.boundsMatch()) {
                    // A child matching the preferred flags ends the search at once.
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.boundsMatch()) {
                    // Acceptable matches overwrite each other, so the last one, nearest toIndex,
                    // is returned: walking 0 to 3 with children 1 and 2 acceptable gives child 2.
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    public int loadOrCacheId(Context context, api.ApiClient client) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(client, "null reference");
        int minVersion = client.getMinVersion();
        // -1 marks a cache miss for this minimum version.
        int cached = ((SparseIntArray) this.primary).get(minVersion, -1);
        if (cached != -1) {
            return cached;
        }
        int result = 0;
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) this.primary).size()) {
                result = -1;
                break;
            }
            int key = ((SparseIntArray) this.primary).keyAt(index);
            // A larger cached key whose result is 0 ends the scan with result 0 and skips the
            // checker: with cache {10:0} and minVersion 8, the result is 0.
            if (key > minVersion && ((SparseIntArray) this.primary).get(key) == 0) {
                break;
            }
            index++;
        }
        // Only when no such key exists is the checker consulted.
        if (result == -1) {
            result = ((availability.AvailabilityChecker) this.secondary).getAvailability(context, minVersion);
        }
        ((SparseIntArray) this.primary).put(minVersion, result);
        return result;
    }

    public boolean matchesView(View view, int boundFlags) {
        BoundFlags flags = (BoundFlags) this.secondary;
        int parentStart = ((BoundsCheckCallback) this.primary).getParentStart();
        int parentEnd = ((BoundsCheckCallback) this.primary).getParentEnd();
        int childStart = ((BoundsCheckCallback) this.primary).getChildStart(view);
        int childEnd = ((BoundsCheckCallback) this.primary).getChildEnd(view);
        flags.parentStart = parentStart;
        flags.parentEnd = parentEnd;
        flags.childStart = childStart;
        flags.childEnd = childEnd;
        boolean matches = false;
        // Zero flags never match, so the result is false.
        if (boundFlags != 0) {
            flags.flags = boundFlags;
            matches = flags.boundsMatch();
        }
        return matches;
    }
    public MultiHolder(BoundsCheckCallback callback) {
        this.type = 1;
        this.primary = callback;
        this.secondary = new BoundFlags();
    }
    /**
     * Type 0: offsets must have at least as many entries as values, since both are indexed up to
     * values.size().
     */
    public MultiHolder(List values, List offsets) {
        this.type = 0;
        int size = values.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.primary)[index] = ((Integer) values.get(index)).intValue();
            ((float[]) this.secondary)[index] = ((Float) offsets.get(index)).floatValue();
        }
    }

    public synchronized List getOrCreateList(String key) {
        List list;
        // A name is added to the order list only once, so repeated calls keep its first position.
        if (!((List) this.primary).contains(key)) {
            ((List) this.primary).add(key);
        }
        list = (List) ((Map) this.secondary).get(key);
        // Created lazily; the returned list is live, and entries the caller adds to it are seen by
        // getMatchingListeners.
        if (list == null) {
            list = new ArrayList();
            ((Map) this.secondary).put(key, list);
        }
        return list;
    }

    public void notifyCallbacks(boolean force, Status status) {
        HashMap pending;
        HashMap tasks;
        // Each map is copied under its own lock, so the callbacks below run without holding either
        // lock.
        synchronized (((Map) this.primary)) {
            pending = new HashMap((Map) this.primary);
        }
        synchronized (((Map) this.secondary)) {
            tasks = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            // force fails every pending result; otherwise only entries flagged true are failed.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((PendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry taskEntry : (Set<Map.Entry>) tasks.entrySet()) {
            // Tasks are failed with a status error wrapping the same status.
            if (force || ((Boolean) taskEntry.getValue()).booleanValue()) {
                ((tasks.TaskSource) taskEntry.getKey()).fail(new api.StatusError(status));
            }
        }

    }
    public MultiHolder(int first, int second) {
        this.type = 0;
        this.primary = new int[]{first, second};
        // Two values spread over offsets 0 and 1.
        this.secondary = new float[]{0.0f, 1.0f};
    }

    public MultiHolder(int first, int second, int third) {
        this.type = 0;
        this.primary = new int[]{first, second, third};
        // Three values spread evenly over offsets 0, 0.5 and 1.
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }
    public List getDependentIds(String id) {
        db.Query query = db.Query.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        // A null id binds SQL NULL, and = NULL matches no row, so the list is empty.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((db.Database) this.primary).assertReady();
        Cursor cursor = DBUtil.query((db.Database) this.primary, query, false, null);
        try {
            ArrayList ids = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
            return ids;
        } finally {
            // The cursor is closed and the query released even if reading fails.
            cursor.close();
            query.release();
        }
    }

    public Set singletonSet(ChangeListener listener) {
        TaskExecutor executor = ExecutorHolder.defaultExecutor;
        // Each call builds a new one-element set that binds the listener to the default executor.
        return Collections.singleton(new ListenerBinding(listener, executor));
    }

    public boolean hasUnfinishedPrerequisites(String id) {
        boolean result = false;
        // COUNT(*)=0 yields 1 when no prerequisite of the id has a state other than 2, so true is
        // returned exactly in that case.
        db.Query query = db.Query.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        ((db.Database) this.primary).assertReady();
        Cursor cursor = DBUtil.query((db.Database) this.primary, query, false, null);
        try {
            // An empty cursor leaves the result false.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0) != 0;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public Set singletonSetCopy(ChangeListener listener) {
        TaskExecutor executor = ExecutorHolder.defaultExecutor;
        return Collections.singleton(new ListenerBinding(listener, executor));
    }
    public MultiHolder(requests.Request request, String name) {
        this.type = 24;
        this.primary = request;
        this.secondary = name;
    }

    public void postTask(Notice notice) {
        ((Handler) this.primary).post(new NoticeDispatch(this, notice));
    }

    public void postTimed(Object obj) {
        if (((Handler) this.primary) == null) {
            return;
        }
        // The time is taken when posting, not when the dispatch runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((Handler) this.primary).post(new TimedDispatch(this, obj, elapsedRealtime));
    }


}
