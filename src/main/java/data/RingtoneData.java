package data;

import com.melnelio.tamilringtones.R;

/**
 * The tones that the app offers: titles[i] names the raw resource audioResIds[i].
 */
public class RingtoneData {
    public static final String[] titles = {"Tone 1", "Tone 2", "Tone 3", "Tone 4", "Tone 5"};

    public static final Integer[] audioResIds = {R.raw.tone1, R.raw.tone2, R.raw.tone3, R.raw.tone4, R.raw.tone5};
}
