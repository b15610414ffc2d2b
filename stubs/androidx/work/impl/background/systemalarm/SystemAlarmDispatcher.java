// Stand-in for WorkManager's SystemAlarmDispatcher: queues each added intent with its start id.
package androidx.work.impl.background.systemalarm;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SystemAlarmDispatcher {
    public static final String KEY_START_ID = "KEY_START_ID";

    public final List<Intent> intents = new CopyOnWriteArrayList<>();

    /** Queues the intent, its start id kept in its extras. */
    public boolean add(Intent intent, int startId) {
        intent.putExtra(KEY_START_ID, startId);
        return intents.add(intent);
    }
}
