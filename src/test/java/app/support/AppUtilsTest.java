/*
 * Tests AppUtils helpers: asking image header parsers in turn for orientation and type, reading a
 * timestamp from a packet buffer or returning a rejection value, finding a toolbar's title view,
 * and reading and writing Bundle values. The fake parsers log into one shared list, so the call
 * order and the bytes each parser saw are checked together.
 */
package app.support;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import media.PacketBuffer;
import pool.BufferPool;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Fake parser with fixed answers that logs what it read: the sum of two bytes for an
     * orientation request, one byte for a type request.
     */
    private static ImageHeaderParser parser(int orientation, ImageType type, List<Integer> seen) {
        return new ImageHeaderParser() {
            public int getOrientation(InputStream is, BufferPool pool) throws IOException {
                seen.add(is.read() + is.read());
                return orientation;
            }

            public ImageType getType(InputStream is) throws IOException {
                seen.add(is.read());
                return type;
            }
        };
    }

    @Test
    public void asksParsersInOrderFromTheStreamStart() throws IOException {
        List<Integer> seen = new ArrayList<>();
        List<ImageHeaderParser> parsers = Arrays.asList(parser(-1, ImageType.UNKNOWN, seen),
                parser(6, ImageType.JPEG, seen), parser(3, ImageType.PNG, seen));
        // The stream refuses marks, yet the log below expects the second parser to read the same 9
        // and 8 (sum 17) as the first, so each parser must start from the beginning of the stream.
        InputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(new byte[]{9, 8})) {
            public boolean markSupported() { return false; }
        };
        // -1 from the first parser counts as no answer, so the second is asked and its 6 returned;
        // the third is never reached, as the log holds only two entries.
        assertEquals(6, AppUtils.getParserOrientation(parsers, unmarkable, null));
        assertEquals(ImageType.JPEG, AppUtils.getImageType(parsers, new ByteArrayInputStream(new byte[]{9}), null));
        // Two 17s from the orientation call, then two 9s from the type call, where UNKNOWN from
        // the first parser also passes the request on.
        assertEquals(Arrays.asList(17, 17, 9, 9), seen);
        assertEquals(-1, AppUtils.getParserOrientation(parsers, null, null));
        assertEquals(ImageType.UNKNOWN, AppUtils.getImageType(parsers, null, null));
        // With only the parser that never answers, the results fall back to -1 and UNKNOWN.
        parsers = parsers.subList(0, 1);
        assertEquals(-1, AppUtils.getParserOrientation(parsers, new ByteArrayInputStream(new byte[1]), null));
        assertEquals(ImageType.UNKNOWN, AppUtils.getImageType(parsers, new ByteArrayInputStream(new byte[1]), null));
    }

    @Test
    public void readsPesTimestampOrRejects() {
        byte[] ok = {-1, 0, 1, 1, 0x20, 7, 0x10, 0, 0, 0, 1, (byte) 0x80, 0};
        assertEquals(3, AppUtils.readPesTimestamp(new PacketBuffer(ok), 1, 0x101));
        long rejected = Long.MIN_VALUE + 1;
        // The same packet is rejected, with the sentinel above, when the offset moves to 9, when
        // the second argument differs, or when the last byte is cut off.
        assertEquals(rejected, AppUtils.readPesTimestamp(new PacketBuffer(ok), 9, 0x101));
        assertEquals(rejected, AppUtils.readPesTimestamp(new PacketBuffer(ok), 1, 0x102));
        assertEquals(rejected, AppUtils.readPesTimestamp(new PacketBuffer(Arrays.copyOf(ok, 12)), 1, 0x101));
        // Bit 23 set, no payload start flag, header length under 7, no timestamp flag.
        for (int[] edit : new int[][]{{2, 0x81}, {4, 0}, {5, 6}, {6, 0}}) {
            byte[] data = ok.clone();
            data[edit[0]] = (byte) edit[1];
            assertEquals(rejected, AppUtils.readPesTimestamp(new PacketBuffer(data), 1, 0x101));
        }
    }

    @Test
    public void findsTitleViewAndReadsAndWritesBundles() {
        Context context = RuntimeEnvironment.getApplication();
        Toolbar toolbar = new Toolbar(context, null);
        TextView other = new TextView(context);
        other.setText("Other");
        toolbar.addView(other);
        toolbar.setTitle("Tones");
        // Matching is by text: the added TextView is returned itself, and the title view created
        // by setTitle is found as well.
        assertSame(other, AppUtils.findTitleView(toolbar, "Other"));
        assertEquals("Tones", AppUtils.findTitleView(toolbar, "Tones").getText().toString());
        assertNull(AppUtils.findTitleView(toolbar, "Ringtones"));

        Bundle bundle = new Bundle();
        bundle.putLong("n", 4L);
        // A stored Long satisfies a request for Number, a missing key gives the default, and a
        // stored value that doesn't fit the requested class throws IllegalStateException.
        assertEquals(4L, AppUtils.getBundleValue(bundle, "n", Number.class, 0L));
        assertEquals(5L, AppUtils.getBundleValue(bundle, "none", Long.class, 5L));
        assertThrows(IllegalStateException.class, () -> AppUtils.getBundleValue(bundle, "n", String.class, ""));
        // Every value goes under the key value; a Double and a Long keep their types, while an
        // Integer is stored as its String form.
        AppUtils.putBundleValue(bundle, 1.5);
        assertEquals(1.5, bundle.getDouble("value"), 0);
        AppUtils.putBundleValue(bundle, 2L);
        assertEquals(2L, bundle.getLong("value"));
        AppUtils.putBundleValue(bundle, 7);
        assertEquals("7", bundle.getString("value"));
    }
}
