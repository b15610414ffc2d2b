package callbacks;

import android.widget.SeekBar;

import com.melnelio.tamilringtones.DetailActivity;

/**
 * A move made by the user seeks the player there, in seconds, and refreshes the time views.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DetailActivity activity;

    public SeekBarListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.mediaPlayer.seekTo(progress * 1000);
            activity.updateTimeViews();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
