/*
 * Lets one class act as many unrelated adapters: each constructor stores a target object and a
 * kind number, and each method that uses target casts it to the one type it expects, so it works
 * only on wrappers whose kind supplied that type. The int constructor instead creates its own
 * collection, which the collection methods then read and change in place. Only build, rewindAndGet
 * and cleanup switch on kind; on a wrapper of another kind the other target-using methods fail
 * with ClassCastException, or with NullPointerException for kind 18, whose target stays null.
 */
package libversion;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.KeyListenerTextViewHelper;
import androidx.emoji2.viewsintegration.TextViewHelper;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.BoundsCheckCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.migration.Migration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.model.ByteArrayConverter;
import com.bumptech.glide.load.model.LocalUriFetcherFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.provider.ComponentEntry;
import com.bumptech.glide.provider.ResourceComponent;
import com.bumptech.glide.util.PoolableKey;
import com.google.android.gms.measurement.internal.AppEventLogger;
import com.google.android.gms.measurement.internal.EventListenerProxy;
import com.google.android.gms.measurement.internal.EventStore;
import com.google.android.gms.measurement.internal.LevelLogger;
import com.google.android.gms.measurement.internal.MeasurementClient;
import com.google.android.gms.measurement.internal.MeasurementLogs;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.OnEventListener;
import com.google.android.gms.measurement.internal.RegisterListenerJob;
import com.google.android.gms.measurement.internal.ServiceLogger;
import com.google.android.gms.measurement.internal.StoreEventJob;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsParser;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsV3Parser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.CurrentTimeProvider;
import app.net.TimingReporter;

import e.w0_2;

import timing.EngineSession;

import util.Guards;

import w5.h_2;

/**
 * Multi-purpose adapter: each constructor stores its target object and sets {@code kind}, which
 * selects the behaviour of the shared methods.
 */
public class Wrapper implements BoundsCheckCallback, DataRewinder, LocalUriFetcherFactory, ModelLoaderFactory,
        ByteArrayConverter, TimingReporter, AppEventLogger {

    /**
     * Created lazily by LibraryVersionRegistrar; volatile so its double-checked initialisation
     * never exposes a half-built instance to another thread.
     */
    public static volatile Wrapper sharedInstance;
    /**
     * Fixed at construction; it also tells which cast of target is valid, e.g. 6 for a
     * RecyclerView.LayoutManager, 9 for a RecyclableBufferedInputStream, 13 for a ByteBuffer.
     */
    public final int kind;

    /**
     * The object each method casts to its own expected type; left null by kind 18.
     */
    public Object target;

    /**
     * Only kinds 7, 14, 15 and 18 are special: 7 gets the HashMap used by the migration methods,
     * 14 the ArrayDeque used by recycle, 15 the ArrayList scanned by getComponent, 18 no target,
     * and any other number, such as 0 from LibraryVersionRegistrar, an empty HashSet for
     * unmodifiableView.
     */
    public Wrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = new HashMap();
                return;
            case 14:
                this.target = new ArrayDeque(0);
                return;
            case 15:
                this.target = new ArrayList();
                return;
            case 18:
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    public Wrapper(MeasurementClient target) {
        this.kind = 19;
        this.target = target;
    }

    public Wrapper(EngineSession target) {
        this.kind = 16;
        this.target = target;
    }

    public Wrapper(ContentResolver contentResolver) {
        this.kind = 12;
        this.target = contentResolver;
    }

    public Wrapper(Resources resources) {
        this.kind = 11;
        this.target = resources;
    }

    /**
     * Kind 12: opens a stream fetcher over the stored ContentResolver for the given uri.
     */
    @Override
    public DataFetcher buildFetcher(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Kind 11 wraps the stored Resources around whatever loader the registry returns for Uri
        // to InputStream; every other kind yields a UriLoader given this wrapper itself.
        switch (this.kind) {
            case 11:
                return new ResourceLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    public Wrapper(w0_2 target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Width minus right padding: width 1080 with paddingRight 32 gives 1048.
     */
    @Override
    public int getParentEnd() {
        // These five cast target to RecyclerView.LayoutManager, so they apply only to kind 6.
        return ((RecyclerView.LayoutManager) this.target).getWidth() - ((RecyclerView.LayoutManager) this.target).getPaddingRight();
    }

    @Override
    public int getChildEnd(View view) {
        // The end edge includes the right margin and the start edge in getChildStart excludes the
        // left margin, so the measured span covers both margins.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedRight(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public int getChildStart(View view) {
        // Decorated left 100 with leftMargin 8 gives 92; with decorated right 300 and rightMargin
        // 8, getChildEnd gives 308, so the child spans 92 to 308.
        return ((RecyclerView.LayoutManager) this.target).getDecoratedLeft(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getParentStart() {
        // Just the left padding, so parent start and end bound the area inside both paddings.
        return ((RecyclerView.LayoutManager) this.target).getPaddingLeft();
    }

    @Override
    public View getChildAt(int index) {
        // The index counts the children the layout manager currently holds, not adapter positions.
        return ((RecyclerView.LayoutManager) this.target).getChildAt(index);
    }

    /**
     * Kind 15, synchronized on this wrapper: scans the list in order and returns the first entry
     * whose resourceClass equals the requested class or is a supertype of it, so an Object entry
     * placed before a String entry wins a String lookup. Returns null when nothing matches or the
     * list is empty.
     */
    public synchronized ResourceComponent getComponent(Class resourceClass) {
        for (int i = 0; i < ((List) this.target).size(); i++) {
            ComponentEntry entry = (ComponentEntry) ((List) this.target).get(i);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                return entry.component;
            }
        }
        return null;
    }

    /**
     * Kind 3: useKeyListener picks KeyListenerTextViewHelper over the plain TextViewHelper;
     * textView is checked before either helper is built.
     */
    public Wrapper(TextView textView, boolean useKeyListener) {
        this.kind = 3;
        Guards.checkNotNull(textView, "textView cannot be null");
        this.target = !useKeyListener ? new TextViewHelper(textView) : new KeyListenerTextViewHelper(textView);
    }

    public Wrapper(FragmentHostCallback target) {
        this.kind = 4;
        this.target = target;
    }

    public Wrapper(FragmentManager target) {
        this.kind = 5;
        this.target = target;
    }

    public Wrapper(RecyclerView.LayoutManager layoutManager) {
        this.kind = 6;
        this.target = layoutManager;
    }

    public Wrapper(Glide glide) {
        this.kind = 8;
        this.target = glide;
    }

    public Wrapper(d2.e_2 target) {
        this.kind = 10;
        this.target = target;
    }

    public Wrapper(InputStream inputStream, LruArrayPool arrayPool) {
        this.kind = 9;
        RecyclableBufferedInputStream bufferedStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        this.target = bufferedStream;
        // Marking before any read lets openStream and rewindAndGet return to the first byte;
        // InputStream's mark contract guarantees that reset only while no more than 5242880 bytes
        // have been read since the mark.
        bufferedStream.mark(5242880);
    }

    public Wrapper(ByteBuffer byteBuffer) {
        this.kind = 13;
        this.target = byteBuffer;
    }

    public Wrapper(CurrentTimeProvider target) {
        this.kind = 24;
        this.target = target;
    }

    public Wrapper(q5.c_2 target) {
        this.kind = 22;
        this.target = target;
    }

    /**
     * Returned for every kind, whichever interface asks.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public Object rewindAndGet() {
        // The same object comes back on every call, not a copy, so each caller shares one read
        // position.
        switch (this.kind) {
            case 9:
                return openStream();
            // Any kind but 9 is treated as kind 13: the ByteBuffer's position goes back to 0 so
            // reading starts over. The cast to Buffer binds the call to Buffer.position(int)
            // rather than the covariant ByteBuffer override that only Java 9 and later class
            // libraries declare.
            default:
                ((Buffer) ((ByteBuffer) this.target)).position(0);
                return (ByteBuffer) this.target;
        }
    }

    @Override
    public void cleanup() {
        // Only kind 9 calls release on its buffered stream; every other kind, the ByteBuffer kind
        // included, does nothing here.
        switch (this.kind) {
            case 9:
                ((RecyclableBufferedInputStream) this.target).release();
                return;
            default:
                return;
        }
    }

    public Settings parseSettings(JSONObject json) throws JSONException {
        // Throws JSONException when settings_version is missing. Version 3 is parsed by
        // SettingsV3Parser and any other version by DefaultSettingsParser, both against the kind 24
        // target.
        int settingsVersion = json.getInt("settings_version");
        return (settingsVersion != 3 ? new DefaultSettingsParser(5) : new SettingsV3Parser(3))
                .buildFromJson((CurrentTimeProvider) this.target, json);
    }

    public Wrapper(h_2 target) {
        this.kind = 23;
        this.target = target;
    }

    public Wrapper(ServiceLogger target) {
        this.kind = 20;
        this.target = target;
    }

    /**
     * Uses no target, so it works for any kind; ByteArrayInputStream reads the given array
     * directly rather than a copy.
     */
    @Override
    public Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    public Wrapper(EventStore target) {
        this.kind = 21;
        this.target = target;
    }

    /**
     * Default kinds, such as the shared instance: returns a read-only view over the HashSet, so
     * later additions to the set show through it.
     */
    public Set unmodifiableView() {
        synchronized (this.target) {
            return Collections.unmodifiableSet((Set) this.target);
        }
    }

    /**
     * Kind 4: runs any transactions queued on the host's fragment manager now rather than later.
     */
    public void refresh() {
        ((FragmentHostCallback) this.target).fragmentManager.executePendingTransactions();
    }

    /**
     * Kind 7 keeps migrations as start version to a TreeMap of end version to migration, e.g. 1 to
     * 2 and 1 to 3 give {1: {2, 3}}. A second migration with the same start and end replaces the
     * first after a warning.
     */
    public void addMigration(Migration migration) {
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        TreeMap targetMap = (TreeMap) ((HashMap) this.target).get(startVersion);
        if (targetMap == null) {
            targetMap = new TreeMap();
            ((HashMap) this.target).put(startVersion, targetMap);
        }
        Migration existing = (Migration) targetMap.get(endVersion);
        if (existing != null) {
            Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
        }
        targetMap.put(endVersion, migration);
    }

    /**
     * Greedy walk over the kind 7 map: while start has not reached end, it takes the migration
     * from start that goes furthest toward end without passing it, appends it to migrations and
     * moves start there. Upgrades scan end versions from high to low, downgrades from low to high,
     * so the first match is the biggest jump. A chosen step is never revisited. On null,
     * migrations may already hold the steps found so far.
     */
    public List findMigrationPath(List migrations, boolean upgrade, int start, int end) {
        boolean found;
        // Upgrade 1 to 4 with 1-2, 1-3, 2-4 and 3-4: from 1 the keys read 3, 2 and 3 is taken;
        // from 3 key 4 is taken, giving [1-3, 3-4]. Equal start and end skip the loop and return
        // migrations unchanged.
        while (upgrade ? start < end : start > end) {
            TreeMap targetMap = (TreeMap) ((HashMap) this.target).get(start);
            if (targetMap == null) {
                return null;
            }
            Set<Integer> keySet = upgrade ? targetMap.descendingKeySet() : targetMap.keySet();
            Iterator it = keySet.iterator();
            while (true) {
                if (it.hasNext()) {
                    int version = ((Integer) it.next()).intValue();
                    if (upgrade) {
                        found = version <= end && version > start;
                    } else {
                        found = version >= end && version < start;
                    }
                    if (found) {
                        migrations.add(targetMap.get(Integer.valueOf(version)));
                        start = version;
                        found = true;
                        break;
                    }
                } else {
                    found = false;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        }
        return migrations;
    }

    /**
     * Kind 14, synchronized on this wrapper: clears both fields so a queued key keeps no
     * references to its old objects, then queues it for reuse.
     */
    public synchronized void recycle(PoolableKey item) {
        item.first = null;
        item.second = null;
        ((Queue) this.target).offer(item);
    }

    /**
     * Kind 9: returns to the mark set in the constructor and hands back the same stream object
     * each time.
     */
    public InputStream openStream() {
        ((RecyclableBufferedInputStream) this.target).reset();
        return (RecyclableBufferedInputStream) this.target;
    }

    /**
     * Kind 19: the duplicate check and the add happen under the lock on client.listeners, so two
     * concurrent calls with equal listeners add only one entry; each entry pairs the caller's
     * listener with the proxy that is actually registered.
     */
    public void addEventListener(OnEventListener listener) {
        MeasurementClient client = (MeasurementClient) this.target;
        Objects.requireNonNull(client);
        EventListenerProxy wrappedListener;
        synchronized (client.listeners) {
            for (int i = 0; i < client.listeners.size(); i++) {
                // Matches on the caller's listener by equals, not on the proxy, and a repeat is
                // logged rather than thrown.
                if (listener.equals(((Pair) client.listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrappedListener = new EventListenerProxy(listener);
            client.listeners.add(new Pair(listener, wrappedListener));
        }
        // Registers directly when client.service exists. If it is absent, or the call fails with one
        // of the listed exceptions, registration is queued on client.executor instead.
        if (client.service != null) {
            try {
                client.service.registerOnMeasurementEventListener(wrappedListener);
                // Returning on success keeps the listener from being registered a second time
                // through the executor.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.executor.execute(new RegisterListenerJob(client, wrappedListener));
    }

    /**
     * Kind 16: the elapsed time is now minus startTime in milliseconds, e.g. startTime 1000 read
     * at 1250 reports 250; this overload fills the three middle arguments with null.
     */
    @Override
    public void reportTiming(int code, long startTime, String detail) {
        ((EngineSession) this.target).timings.report(code, System.currentTimeMillis() - startTime, null, null, null, detail);
    }

    @Override
    public void reportTiming(int code, long startTime) {
        ((EngineSession) this.target).timings.report(code, System.currentTimeMillis() - startTime);
    }

    /**
     * Kind 20. args must be non-null, since every branch reads its size; primary and fallback
     * matter only for levels 2 and 5.
     */
    public void logEvent(int level, String message, List args, boolean primary, boolean fallback) {
        LevelLogger logger;
        // Level is 1-based: 1 logs debug, 3 info, 4 verbose, and any unlisted level also info. Up
        // to three args are passed separately. With none or more than three, only the message is
        // logged and the args are dropped.
        switch (level - 1) {
            case 0: {
                logger = ((ServiceLogger) this.target).service.getLogs().debug;
                int size = args.size();
                if (size == 1) {
                    logger.log(message, args.get(0));
                } else if (size == 2) {
                    logger.log(message, args.get(0), args.get(1));
                } else if (size != 3) {
                    logger.log(message);
                } else {
                    logger.log(message, args.get(0), args.get(1), args.get(2));
                }
                return;
            }
            // Level 2 picks an error logger: primary wins over fallback, otherwise fallback
            // selects error and neither selects localError.
            case 1: {
                MeasurementLogs logs = ((ServiceLogger) this.target).service.getLogs();
                logger = primary ? logs.primaryError : !fallback ? logs.localError : logs.error;
                int size = args.size();
                if (size == 1) {
                    logger.log(message, args.get(0));
                } else if (size == 2) {
                    logger.log(message, args.get(0), args.get(1));
                } else if (size != 3) {
                    logger.log(message);
                } else {
                    logger.log(message, args.get(0), args.get(1), args.get(2));
                }
                return;
            }
            case 2: {
                logger = ((ServiceLogger) this.target).service.getLogs().info;
                int size = args.size();
                if (size == 1) {
                    logger.log(message, args.get(0));
                } else if (size == 2) {
                    logger.log(message, args.get(0), args.get(1));
                } else if (size != 3) {
                    logger.log(message);
                } else {
                    logger.log(message, args.get(0), args.get(1), args.get(2));
                }
                return;
            }
            case 3: {
                logger = ((ServiceLogger) this.target).service.getLogs().verbose;
                int size = args.size();
                if (size == 1) {
                    logger.log(message, args.get(0));
                } else if (size == 2) {
                    logger.log(message, args.get(0), args.get(1));
                } else if (size != 3) {
                    logger.log(message);
                } else {
                    logger.log(message, args.get(0), args.get(1), args.get(2));
                }
                return;
            }
            // Level 5 makes the same primary and fallback choice among the warning loggers.
            case 4: {
                MeasurementLogs logs = ((ServiceLogger) this.target).service.getLogs();
                logger = primary ? logs.primaryWarning : !fallback ? logs.localWarning : logs.warning;
                int size = args.size();
                if (size == 1) {
                    logger.log(message, args.get(0));
                } else if (size == 2) {
                    logger.log(message, args.get(0), args.get(1));
                } else if (size != 3) {
                    logger.log(message);
                } else {
                    logger.log(message, args.get(0), args.get(1), args.get(2));
                }
                return;
            }
            default: {
                logger = ((ServiceLogger) this.target).service.getLogs().info;
                int size = args.size();
                if (size == 1) {
                    logger.log(message, args.get(0));
                } else if (size == 2) {
                    logger.log(message, args.get(0), args.get(1));
                } else if (size != 3) {
                    logger.log(message);
                } else {
                    logger.log(message, args.get(0), args.get(1), args.get(2));
                }
                return;
            }
        }
    }

    /**
     * Kind 21: a non-empty appId is posted to the store's worker as a StoreEventJob carrying this
     * wrapper, appId and bundle.
     */
    @Override
    public void logAppEvent(String appId, String event, Bundle bundle) {
        // A null or empty appId drops the event. The error is logged only when service is set.
        if (TextUtils.isEmpty(appId)) {
            MeasurementService logger = ((EventStore) this.target).service;
            if (logger != null) {
                logger.getLogs().error.log("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((EventStore) this.target).getWorker().post(new StoreEventJob(this, appId, bundle));
    }


}
