/*
 * Robolectric tests for the network helpers: FutureTask and StringTaskFactory futures that write
 * keyed signals into a Bundle, the several DispatchTask modes, ConnectionInfo, the ProtoMessage
 * dispatch table, and VolleyLog line format. Most checks take a future's result as a BundleWriter
 * and apply it to an empty Bundle through written, then read the expected key.
 */
package app.net;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.appcompat.widget.u0_2;
import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AdFutures;
import com.google.android.gms.internal.ads.AllAsListFuture;
import com.google.android.gms.internal.ads.ListenerHolder;
import com.google.android.gms.internal.ads.SignalSourceSettings;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.config.ConfigSource;
import app.dispatch.ConnectionInfo;
import app.dispatch.DispatchTask;
import app.dispatch.MainHandlerHolder;

import callbacks.CallbackHolder;

import internal.PendingFuture;

@RunWith(RobolectricTestRunner.class)
public class NetPiecesTest {

    /**
     * Casts the future's result to BundleWriter and applies it to a fresh Bundle, so each check
     * sees only that writer's keys.
     */
    private static Bundle written(ResultFuture future) throws Exception {
        Bundle bundle = new Bundle();
        ((BundleWriter) future.get()).apply(bundle);
        return bundle;
    }

    @Test
    public void eachKindMakesItsFuture() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        SignalQuery query = name -> "id-" + name;
        // The query runs only when the queued runnable does, so the future stays undone until
        // queued.get(0).run(). The result, "id-" plus the name, lands under "signal_5".
        ResultFuture submitted = new FutureTask(new ExecutorWrapper(queued::add), query, (Glide) null, "x").create();
        assertFalse(submitted.isDone());
        queued.get(0).run();
        assertEquals("id-x", written(submitted).getString("signal_5"));

        Context app = RuntimeEnvironment.getApplication();
        WrappedTaskSource source = () -> AdFutures.immediateFuture("v");
        // The source's value goes into a nested "signal_1" Bundle keyed by the app's package name.
        ResultFuture transformed = new FutureTask(source, (Glide) null, app, (SignalSourceSettings) null).create();
        assertEquals("v", written(transformed).getBundle("signal_1").getString(app.getPackageName()));

        Executor direct = MoreExecutors.directExecutor();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.setLongVersionCode(7);
        // A version string that parses as an int wins, so "12" gives 12. "x" falls back to the
        // PackageInfo's long version code, 7.
        assertEquals(12, written(new FutureTask(new ConfigSource(), direct, "12", packageInfo).create()).getBundle("signal_6").getInt("version"));
        assertEquals(7, written(new FutureTask(new ConfigSource(), direct, "x", packageInfo).create()).getBundle("signal_6").getInt("version"));

        TaskSource ids = new StringTaskFactory("default", "trace");
        assertEquals("default", written(ids.create()).getString("request_id"));
        // USE_TRACE_ID picks which id goes under "request_id". It is reset afterwards because
        // FlagRegistry.instance is shared across tests.
        FlagRegistry.instance.store.put(Flags.USE_TRACE_ID, true);
        assertEquals("trace", written(ids.create()).getString("request_id"));
        FlagRegistry.instance.store.put(Flags.USE_TRACE_ID, false);

        // StringMapper carries a string through to "signal_2" and maps null to null.
        assertEquals("s", written(AdFutures.immediateFuture(StringMapper.INSTANCE.apply("s"))).getString("signal_2"));
        assertNull(StringMapper.INSTANCE.apply(null));
    }

    @Test
    public void dispatchModes() throws Exception {
        List<Object> seen = new ArrayList<>();
        CallbackHolder holder = new CallbackHolder();
        holder.listener = seen::add;
        // The holder's listener receives 7. The two EmojiCompat dispatches together add a single
        // "init".
        new DispatchTask(new u0_2(), holder, 7).run();
        EmojiCompat.InitCallback callback = new EmojiCompat.InitCallback() {
            public void onInitialized() {
                seen.add("init");
            }
        };
        new DispatchTask(Arrays.asList(callback), 0).run();
        new DispatchTask(callback, 1).run();
        assertEquals(Arrays.asList(7, "init"), seen);

        SystemAlarmDispatcher dispatcher = new SystemAlarmDispatcher();
        Intent intent = new Intent("alarm");
        // The dispatcher receives the same Intent, tagged with start id 5 under KEY_START_ID.
        new DispatchTask(dispatcher, intent, 5).run();
        assertSame(intent, dispatcher.intents.get(0));
        assertEquals(5, intent.getIntExtra(SystemAlarmDispatcher.KEY_START_ID, -1));

        ListenerHolder live = new ListenerHolder("live");
        ListenerHolder released = new ListenerHolder("released");
        released.released = true;
        CopyOnWriteArraySet<ListenerHolder> listeners = new CopyOnWriteArraySet<>(Arrays.asList(live, released));
        seen.clear();
        // Released holders are skipped, and the live one is notified on both runs. Afterwards only
        // bit 3 of its flags is set.
        new DispatchTask(listeners, 3, seen::add).run();
        new DispatchTask(listeners, -1, seen::add).run();
        assertEquals(Arrays.asList("live", "live"), seen);
        assertTrue(live.eventSent && live.flags.set.get(3) && live.flags.set.cardinality() == 1 && !released.eventSent);

        PendingFuture first = new PendingFuture();
        PendingFuture second = new PendingFuture();
        AllAsListFuture all = new AllAsListFuture(Arrays.asList(first, second));
        first.set("a");
        // Each run reports one input at its position. The combined future completes only once both
        // inputs are set, giving [a, b] in input order.
        new DispatchTask(all, first, 0).run();
        assertFalse(all.isDone());
        second.set("b");
        new DispatchTask(all, second, 1).run();
        assertEquals(Arrays.asList("a", "b"), all.get());
        AllAsListFuture chained = new AllAsListFuture(Arrays.asList(first));
        first = new PendingFuture();
        first.cancel(false);
        // A cancelled input cancels the combined future and clears its inputs to null.
        new DispatchTask(chained, first, 0).run();
        assertTrue(chained.isCancelled());
        assertNull(chained.inputs);
    }

    @Test
    public void connectionKeepsCallbackAndComponent() {
        RemoteCallback callback = new RemoteCallback() {
            public void deliver(String text) {
            }

            public IBinder asBinder() {
                return null;
            }
        };
        ComponentName name = new ComponentName("p", "p.S");
        // Callback and component are kept by reference, and MainHandlerHolder is only constructed.
        ConnectionInfo info = new ConnectionInfo(null, callback, name);
        assertSame(callback, info.connection);
        assertSame(name, info.componentName);
        new MainHandlerHolder(info);
    }

    @Test
    public void protoDispatchTableAndFactory() {
        ProtoMessage instance = ProtoMessage.getDefaultInstance();
        // Codes used here: 1 returns byte 1, 3 returns info on the default instance, 4 returns a
        // new instance, 5 returns a builder, and 6 returns the default instance itself.
        assertEquals((byte) 1, instance.dispatch(1, null, null));
        assertSame(instance, ((MessageInfo) instance.dispatch(3, null, null)).defaultInstance);
        assertNotSame(instance, (ProtoMessage) instance.dispatch(4, null, null));
        assertTrue(instance.dispatch(5, null, null) instanceof ProtoMessageBuilder);
        assertSame(instance, instance.dispatch(6, null, null));
        assertSame(instance, new DefaultRequestFactory().defaultInstance);
    }

    @Test
    public void volleyLinesCarryThreadCallerAndMessage() {
        VolleyLog.logD("d %d", 1);
        VolleyLog.logE("e %s", "x");
        VolleyLog.logV("v");
        // Each line starts with the thread id and the calling class and method. The verbose line
        // is logged only when VolleyLog.DEBUG is set, giving two or three lines.
        String prefix = "[" + Thread.currentThread().getId() + "] NetPiecesTest.volleyLinesCarryThreadCallerAndMessage: ";
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Volley");
        assertEquals(prefix + "d 1", logs.get(0).msg);
        assertEquals(prefix + "e x", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals(VolleyLog.DEBUG ? 3 : 2, logs.size());
    }
}
