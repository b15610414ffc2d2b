/*
 * Reacts to a choice in a debug options dialog by comparing the clicked position with five
 * positions fixed at construction and running the matching action. The positions are checked in a
 * fixed order, so if two are equal the earlier one wins, and a position matching none does
 * nothing. The ad-info choice turns the host's debug text into key = value lines and shows them in
 * a dialog with share and close buttons. The other choices hand a task to the default or alternate
 * executor from AdExecutors. For the signal and refresh choices, both the task and the executor
 * depend on whether the host's signal state is ready.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.UriUtil;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.dispatch.RefreshTask;
import app.jobs.RefreshJob;
import app.net.AdExecutors;
import app.net.ExecutorWrapper;
import app.net.TaskExecutor;
import app.tasks.SignalTask;

import internal.CreativePreviewTask;
import internal.TroubleshootingTask;

public final class DebugMenuClickListener implements DialogInterface.OnClickListener {
    public final AdContext host;
    public final int adInfoIndex;
    public final int previewIndex;
    public final int troubleshootIndex;
    public final int signalIndex;
    public final int refreshIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int adInfoIndex = this.adInfoIndex;
        int previewIndex = this.previewIndex;
        int troubleshootIndex = this.troubleshootIndex;
        int signalIndex = this.signalIndex;
        int refreshIndex = this.refreshIndex;
        // Runs before the index checks, so a listener built with a null host throws even when the
        // clicked position matches no action.
        Objects.requireNonNull(this.host);
        Uri build;
        StringBuilder stringBuilder;
        if (i == adInfoIndex) {
            String str;
            Context context = this.host.context;
            // An AlertDialog needs an Activity context to show; with any other context only a
            // warning is logged and nothing is displayed.
            if (!(context instanceof Activity)) {
                str = "Can not create dialog without Activity Context";
                GmaLog.warn(str);
            } else {
                str = "No debug information";
                String str2 = this.host.debugInfo;
                if (TextUtils.isEmpty(str2)) {
                    str2 = str;
                } else {
                    // Plus signs are rewritten as encoded spaces before the text is parsed as a
                    // URI query, so "a=1+b" becomes "a=1%20b". Each parameter then becomes a "key
                    // = value" entry, entries are separated by blank lines, and the final trailing
                    // newlines are trimmed.
                    str2 = str2.replaceAll("\\+", "%20");
                    build = new Uri.Builder().encodedQuery(str2).build();
                    stringBuilder = new StringBuilder();
                    Map params = UriUtil.getQueryParameters(build);
                    for (String str4 : (Set<String>) params.keySet()) {
                        stringBuilder.append(str4).append(" = ").append((String) params.get(str4)).append("\n\n");
                    }
                    String trim = stringBuilder.toString().trim();
                    str2 = trim;
                    // A query that yields no parameters leaves an empty string, which falls back
                    // to the placeholder message so the dialog is never blank.
                    if (TextUtils.isEmpty(trim)) {
                        str2 = str;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.host.context);
                builder.setMessage(str2);
                builder.setTitle("Ad Information");
                // Sharing gets the same formatted text that the dialog shows.
                builder.setPositiveButton("Share", new ShareClickListener(this.host, str2));
                builder.setNegativeButton("Close", CloseClickListener.INSTANCE);
                builder.create().show();
            }
        } else if (i == previewIndex) {
            GmaLog.info("Debug mode [Creative Preview] selected.");
            ((ExecutorWrapper) AdExecutors.defaultExecutor).executor.execute(new CreativePreviewTask(this.host));
        } else if(i == troubleshootIndex) {
            GmaLog.info("Debug mode [Troubleshooting] selected.");
            ((ExecutorWrapper) AdExecutors.defaultExecutor).executor.execute(new TroubleshootingTask(this.host));
        }else if(i == signalIndex) {
            AdContext host = this.host;
            TaskExecutor alternate = AdExecutors.alternateExecutor;
            TaskExecutor executor = AdExecutors.defaultExecutor;

            Runnable ti;
            TaskExecutor target;
            // Not ready yet: queue a task that later continues on the alternate executor
            if(!host.signalState.isReady()) {
                ti= new SignalTask(this.host, alternate);
                target = executor;
            }else {
                // When ready, the debug signal start task runs directly on the alternate executor
                // instead of going through the default one first.
                ti=new DeferredTask(this.host, 1);
                target = alternate;
            }
            ((ExecutorWrapper) target).executor.execute(ti);
        }else if(i == refreshIndex) {
            AdContext host = this.host;
            TaskExecutor alternate = AdExecutors.alternateExecutor;
            TaskExecutor executor = AdExecutors.defaultExecutor;

            Runnable ti;
            TaskExecutor target;

            // Same split as the signal choice: until the signal state is ready, a RefreshTask goes
            // to the default executor carrying the alternate one; otherwise a RefreshJob runs on
            // the alternate executor directly.
            if(!host.signalState.isReady()) {
               ti = new RefreshTask(this.host, alternate);
               target = executor;
            }else {
                ti=new RefreshJob(this.host);
                target = alternate;
            }

            ((ExecutorWrapper) target).executor.execute(ti);
        }
    }

    public DebugMenuClickListener(AdContext host, int adInfoIndex, int previewIndex, int troubleshootIndex,
            int signalIndex, int refreshIndex) {
        this.host = host;
        this.adInfoIndex = adInfoIndex;
        this.previewIndex = previewIndex;
        this.troubleshootIndex = troubleshootIndex;
        this.signalIndex = signalIndex;
        this.refreshIndex = refreshIndex;
    }
}
