/*
 * Robolectric tests for the ad debug pieces: the debug menu listener and its Ad Information
 * dialog, DeferredTask, and the TaskCallable forms that read or cache a user agent, build a
 * request parcel, apply bundle writers, pair two strings, look up a registry entry and collect app
 * signals. The instance initializer replaces both AdExecutors executors with wrappers that only
 * record the runnables they get, so checks can inspect the queue and run tasks by hand.
 * restoreExecutors puts the saved executors back after each test, because AdExecutors holds them
 * in static fields.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.AdFutures;
import com.google.android.gms.internal.ads.AdRequestInfoParcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.core.MobileAdsGlobals;
import app.dispatch.RefreshTask;
import app.jobs.RefreshJob;
import app.keys.Key;
import app.lookup.Registry;
import app.measurement.AppSignalRequest;
import app.measurement.AppVersionInfo;
import app.measurement.SignalDataSource;
import app.net.AdExecutors;
import app.net.BundleWriter;
import app.net.ExecutorWrapper;
import app.net.FutureTask;
import app.net.RequestInfo;
import app.net.RequestParams;
import app.net.StringPair;
import app.net.StringTaskFactory;
import app.net.TaskExecutor;
import app.tasks.SignalTask;

import internal.CreativePreviewTask;
import internal.TroubleshootingTask;

@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    /**
     * Field initializers run before the instance block below, so these capture the real executors
     * before they are replaced.
     */
    private final TaskExecutor savedDefault = AdExecutors.defaultExecutor;
    private final TaskExecutor savedAlternate = AdExecutors.alternateExecutor;
    private final List<Runnable> defaults = new ArrayList<>();
    private final List<Runnable> alternates = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The dialog lists these pairs, and the + decodes to a space, so b shows as "x y".
     */
    private final AdContext host = new AdContext(activity, "a=1&b=x+y");

    {
        // Wrapping a list's add method queues each task without running it.
        AdExecutors.defaultExecutor = new ExecutorWrapper(defaults::add);
        AdExecutors.alternateExecutor = new ExecutorWrapper(alternates::add);
    }

    @After
    public void restoreExecutors() {
        AdExecutors.defaultExecutor = savedDefault;
        AdExecutors.alternateExecutor = savedAlternate;
    }

    private static DebugMenuClickListener menu(AdContext host) {
        // Item 0 opens the Ad Information dialog, and items 1 to 5 queue tasks.
        return new DebugMenuClickListener(host, 0, 1, 2, 3, 4);
    }

    private static String shown(AdContext host, int button) {
        menu(host).onClick(null, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad Information", shadowOf(dialog).getTitle().toString());
        // The main looper is idled so the click's posted work runs and the dialog closes before
        // its message is read.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void adInformationListsPairsSharesAndCloses() {
        // Pairs are shown as "key = value" separated by a blank line. The positive button starts
        // an intent that wraps the send intent under EXTRA_INTENT, and that send intent carries
        // the same text. An empty query shows "No debug information".
        assertEquals("a = 1\n\nb = x y", shown(host, AlertDialog.BUTTON_POSITIVE));
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("a = 1\n\nb = x y", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("No debug information", shown(new AdContext(activity, ""), AlertDialog.BUTTON_NEGATIVE));

        ShadowAlertDialog.reset();
        // With an application context instead of an Activity, no dialog is shown and an error is
        // logged under the "Ads" tag.
        menu(new AdContext(RuntimeEnvironment.getApplication(), "a=1")).onClick(null, 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Can not create dialog without Activity Context", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void menuTasksGoToTheirExecutors() {
        DebugMenuClickListener listener = menu(host);
        // Five clicks queue only four runnables, all on the default executor: creative preview,
        // troubleshooting, signal and refresh.
        for (int i = 1; i <= 5; i++) {
            listener.onClick(null, i);
        }
        assertTrue(defaults.get(0) instanceof CreativePreviewTask && defaults.get(1) instanceof TroubleshootingTask && alternates.isEmpty());
        assertTrue(defaults.get(2) instanceof SignalTask && defaults.get(3) instanceof RefreshTask);

        // Running the SignalTask marks the signals ready and queues a DeferredTask on the
        // alternate executor at index 0. Items 3 and 4 then go to the alternate executor as a
        // DeferredTask and a RefreshJob, and the default queue stays at four.
        defaults.get(2).run();
        listener.onClick(null, 3);
        listener.onClick(null, 4);
        assertEquals(4, defaults.size());
        assertTrue(alternates.get(1) instanceof DeferredTask && alternates.get(2) instanceof RefreshJob);
    }

    @Test
    public void deferredTaskLaunchesMenuOrStartsSignals() {
        // Mode 0 opens the five-item menu, whose item 1 queues a CreativePreviewTask. Mode 1
        // starts the debug signals with the host's activity as their context.
        new DeferredTask(host, 0).run();
        ShadowAlertDialog launched = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(5, launched.getItems().length);
        launched.clickOnItem(1);
        assertTrue(defaults.get(0) instanceof CreativePreviewTask);

        new DeferredTask(host, 1).run();
        assertSame(activity, MobileAdsGlobals.INSTANCE.debugSignals.context);
    }

    @Test
    public void userAgentIsStoredOrReadAndSavedOnlyFromLocalCache() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Given a context first, the call returns the WebView default agent without storing it.
        // With a null first context it saves the agent under "user_agent" in "admob_user_agent",
        // and once a value is stored it returns that value instead.
        SharedPreferences prefs = app.getSharedPreferences("admob_user_agent", 0);
        String web = WebSettings.getDefaultUserAgent(app);
        assertEquals(web, new TaskCallable(app, app).call());
        assertFalse(prefs.contains("user_agent"));
        assertEquals(web, new TaskCallable((Context) null, app).call());
        assertEquals(web, prefs.getString("user_agent", null));
        prefs.edit().putString("user_agent", "stored").commit();
        assertEquals("stored", new TaskCallable((Context) null, app).call());
    }

    @Test
    public void buildsRequestWritersPairAndLookup() throws Exception {
        RequestInfo info = new RequestInfo();
        Bundle extras = new Bundle();
        RequestParams params = new RequestParams(info, null, "pkg", null, null, () -> AdFutures.immediateFuture("signals"), "label");
        // The parcel holds the extras Bundle and RequestInfo by reference, along with the package
        // name, the supplier's signals string and the label.
        AdRequestInfoParcel request = (AdRequestInfoParcel) new TaskCallable(params, AdFutures.immediateFuture(extras)).call();
        assertTrue(request.extras == extras && request.requestInfo == info);
        assertEquals("pkg signals label", request.packageName + " " + request.signals + " " + request.label);

        BundleWriter a = packet -> ((StringBuilder) packet).append("a");
        BundleWriter b = packet -> ((StringBuilder) packet).append("b");
        StringBuilder target = new StringBuilder();
        // Writers apply in list order and the null entry is passed over, so b then a gives "ba".
        // The call returns the same target it wrote into.
        assertSame(target, new TaskCallable(Arrays.asList(AdFutures.immediateFuture(b), AdFutures.immediateFuture(null),
                AdFutures.immediateFuture(a)), target).call());
        assertEquals("ba", target.toString());
        ExecutorWrapper direct = new ExecutorWrapper(Runnable::run);
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.versionName = "1.0";
        Bundle signals = new Bundle();
        // The two factories write display density under "signal_4" and the PackageInfo version
        // name under "signal_8".
        new TaskCallable(Arrays.asList(new StringTaskFactory(direct, RuntimeEnvironment.getApplication()).create(),
                new FutureTask(direct, (Glide) null, packageInfo, (PackageSettings) null).create()), signals).call();
        assertTrue(signals.getBundle("signal_4").containsKey("density"));
        assertEquals("1.0", signals.getBundle("signal_8").getString("app_version"));

        StringPair pair = (StringPair) new TaskCallable(AdFutures.immediateFuture("agent"), AdFutures.immediateFuture("header")).call();
        assertEquals("agent header", pair.first + " " + pair.second);

        Registry registry = new Registry();
        Key key = new Key();
        registry.entries.put(key, "value");
        // The lookup uses the Key instance placed in Registry.entries.
        assertEquals("value", new TaskCallable(registry, key).call());
    }

    @Test
    public void appSignalsAddVersionsOnlyWhenKnown() throws Exception {
        // Version fields appear only for a package the source has an AppVersionInfo for.
        // gmp_version, package_name and platform appear in both cases. Copying into a TreeMap
        // sorts the keys, so the string comparison does not depend on map order.
        SignalDataSource source = new SignalDataSource();
        source.versions.put("known", new AppVersionInfo("1.2", 12, 3));
        AppSignalRequest request = new AppSignalRequest(new AppSignalRequest.Owner(source),
                new AppSignalRequest.Env(new AppSignalRequest.Config(true)));
        Map known = (Map) new TaskCallable(request, "known").call();
        assertEquals("{app_version=1.2, app_version_int=12, dynamite_version=3, gmp_version=46000, "
                + "package_name=known, platform=android}", new TreeMap(known).toString());
        assertEquals("{gmp_version=46000, package_name=other, platform=android}",
                new TreeMap((Map) new TaskCallable(request, "other").call()).toString());
    }
}
