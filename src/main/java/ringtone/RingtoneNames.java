package ringtone;

import data.RingtoneData;

/**
 * The list's names: the same titles as RingtoneData, so a row's index is also its tone's index.
 */
public class RingtoneNames {
    public static final String[] NAMES = RingtoneData.titles;
}
