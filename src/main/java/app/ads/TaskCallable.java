/*
 * Callable that performs one of six jobs, chosen by the constructor used. Each constructor fixes
 * kind and fills primary and secondary, and call switches on kind and casts those two fields back
 * to the types that constructor took. The jobs read a cached or default user agent, assemble an ad
 * request parcel, apply a list of bundle writers to one object, pair two strings, build a map of
 * app version details, or resolve a key in a registry. Several jobs call get on futures, so call
 * blocks the running thread until those results arrive and passes on their ExecutionException or
 * InterruptedException.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.AdRequestInfoParcel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.keys.Key;
import app.lookup.Registry;
import app.measurement.AppSignalRequest;
import app.measurement.AppVersionInfo;
import app.measurement.ArgumentChecks;
import app.measurement.SignalDataSource;
import app.net.BundleWriter;
import app.net.RequestParams;
import app.net.ResultFuture;
import app.net.StringPair;

public class TaskCallable implements Callable {

    // Selects which task this callable performs
    public final int kind;
    public final Object primary;
    public final Object secondary;

    @Override
    public Object call() throws InterruptedException, ExecutionException {
        switch (kind) {
            case 0:
                Context context = (Context) this.primary;
                String string;
                SharedPreferences sharedPreferences;
                // Only a user agent read through the local cache gets persisted
                boolean isNeedSavePreference = false;
                // Whether primary is null decides which context supplies the preferences: primary
                // when present, otherwise secondary. Both paths use the same file and key.
                if (context != null) {
                    GmaLog.verbose("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                } else {
                    GmaLog.verbose("Attempting to read user agent from local cache.");
                    sharedPreferences = ((Context) this.secondary)
                            .getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    isNeedSavePreference = true;
                }
                string = sharedPreferences.getString("user_agent", "");
                // An empty or missing cached value falls through to the platform default user
                // agent from the secondary context, so secondary must be non-null here even when
                // primary is set.
                if (TextUtils.isEmpty(string)) {
                    GmaLog.verbose("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent((Context) this.secondary);
                    if (isNeedSavePreference) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        GmaLog.verbose("Persisting user agent.");
                    }
                }
                return string;
            case 1: {
                Future future = (ResultFuture) this.secondary;
                RequestParams params = (RequestParams) this.primary;
                Objects.requireNonNull(params);
                // Blocks first on the bundle future and then on the future returned by the signal
                // supplier; the two trailing constructor arguments are always null.
                return new AdRequestInfoParcel((Bundle) future.get(), params.requestInfo, params.applicationInfo,
                        params.packageName, params.entries, params.packageInfo,
                        (String) params.signalSupplier.supply().get(), params.label, null, null);
            }
            case 2:
                List list = (List) this.primary;
                Object obj = this.secondary;
                Iterator it = list.iterator();
                // Futures are awaited in list order, and one that yields null is skipped. Every
                // non-null writer mutates the same object, which is returned after all have run.
                while (it.hasNext()) {
                    BundleWriter writer = (BundleWriter) ((ResultFuture) it.next()).get();
                    if (writer != null) {
                        writer.apply(obj);
                    }
                }
                return obj;
            case 3:
                // Waits on primary first, then secondary, so the pair's first string comes from
                // the first constructor argument.
                return new StringPair((String) ((Future) this.primary).get(), (String) ((Future) this.secondary).get());
            case 4:
                AppSignalRequest appSignalRequest = (AppSignalRequest) this.primary;
                String str = (String) this.secondary;
                SignalDataSource dataSource = appSignalRequest.owner.dataSource;
                // The data source is checked before the lookup, and verify runs on the runtime
                // config before the fixed gmp_version entry is added.
                ArgumentChecks.ensureReady(dataSource);
                AppVersionInfo versionInfo = dataSource.find(str);
                HashMap hashMap = new HashMap();
                hashMap.put("platform", "android");
                hashMap.put("package_name", str);
                appSignalRequest.runtime.config.verify();
                hashMap.put("gmp_version", 46000L);
                // Without version info for the package the map holds only platform, package_name
                // and gmp_version. A null version name omits app_version but still adds the two
                // numeric entries.
                if (versionInfo != null) {
                    String versionName = versionInfo.getVersionName();
                    if (versionName != null) {
                        hashMap.put("app_version", versionName);
                    }
                    hashMap.put("app_version_int", versionInfo.getVersionCode());
                    hashMap.put("dynamite_version", versionInfo.getDynamiteVersion());
                }
                return hashMap;

            default:
                // Only the Registry constructor sets kind 5, which lands here; the key is primary
                // and the registry secondary, the reverse of that constructor's argument order.
                Registry registry = (Registry) this.secondary;
                return Registry.resolve(registry, (Key) this.primary);
        }
    }

    public TaskCallable(List<ResultFuture> tasks, Object obj) {
        kind = 2;
        this.primary = tasks;
        this.secondary = obj;
    }

    public TaskCallable(Registry adsLocation, Key identifier) {
        kind = 5;
        this.secondary = adsLocation;
        this.primary = identifier;
    }

    public TaskCallable(RequestParams adRequest, ResultFuture future) {
        kind = 1;
        this.primary = adRequest;
        this.secondary = future;
    }

    public TaskCallable(ResultFuture userAgentFuture, ResultFuture headerInfoFuture) {
        kind = 3;
        this.primary = userAgentFuture;
        this.secondary = headerInfoFuture;
    }

    public TaskCallable(AppSignalRequest appSignalRequest, String str) {
        kind = 4;
        this.primary = appSignalRequest;
        this.secondary = str;
    }

    /**
     * A null primary selects the secondary-context preferences path, and secondary is used for
     * WebSettings in both paths.
     */
    public TaskCallable(Context context, Context context2) {
        kind = 0;
        this.primary = context;
        this.secondary = context2;
    }
}
