package callbacks;

import com.melnelio.tamilringtones.DetailActivity;

/**
 * Each second moves the seek bar to the player's position in seconds, refreshes the time views
 * and posts itself again.
 */
public class ProgressUpdater implements Runnable {
    public final DetailActivity activity;

    public ProgressUpdater(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition() / 1000);
        activity.updateTimeViews();
        activity.handler.postDelayed(this, 1000);
    }
}
