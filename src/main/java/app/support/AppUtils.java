/*
 * Static helpers for images, packets, toolbars and bundles. Two methods probe an image stream with
 * a list of header parsers, rewinding the stream between parsers and returning the first definite
 * answer. One reads a timestamp from a packet buffer. The rest find a toolbar's title view and
 * read or write typed bundle values.
 */
package app.support;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import media.PacketBuffer;
import pool.BufferPool;
import streams.MarkableStream;

public abstract class AppUtils {
    // Returns -1 when no parser knows the orientation; the stream is marked with a 5 MB limit.
    public static int getParserOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                           BufferPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Parsers need to rewind, so a stream that cannot mark is wrapped in a markable one backed
        // by the pool.
        if (!is.markSupported()) {
            is = new MarkableStream(is, byteArrayPool);
        }
        is.mark(5242880);
        // Parsers are tried in list order, so an earlier parser's answer wins over a later one's.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset runs even if the parser throws, so every parser starts reading from the
                // same marked position; the exception still propagates.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is,
                                                           BufferPool byteArrayPool)  throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Same wrapping, single mark and per-parser reset as the orientation probe, with UNKNOWN
        // in place of -1.
        if (!is.markSupported()) {
            is = new MarkableStream(is, byteArrayPool);
        }
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
    public static long readPesTimestamp(PacketBuffer pesBuffer, int remainingCaptionCount, int captionServiceNumber) {
        // The second argument is used as the absolute read position in the buffer, not as a count.
        pesBuffer.setPosition(remainingCaptionCount);
        // Fewer than 5 bytes left means no header word can be read, so the no-timestamp sentinel
        // is returned.
        if (pesBuffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int headerWord = pesBuffer.readInt();
        // A header word with bit 23 set yields the sentinel.
        if ((8388608 & headerWord) != 0) {
            return -9223372036854775807L;
        }
        // Takes 13 bits (bits 8 to 20) of the header word; the timestamp is read only when these
        // equal the caption service number.
        int packetIdentifierBits = (headerWord >> 8) & 8191;
        if (packetIdentifierBits != captionServiceNumber) {
            return -9223372036854775807L;
        }
        boolean payloadUnitStartIndicator = (headerWord & 32) != 0;
        // Short-circuit order matters: the extra byte is consumed only when bit 5 of the header
        // word is set, and that byte must be at least 7 with at least 7 bytes still left.
        if (payloadUnitStartIndicator && pesBuffer.readUnsignedByte() >= 7 &&
                pesBuffer.bytesLeft() >= 7) {
            if ((pesBuffer.readUnsignedByte() & 16) == 16) {
                byte[] pesTimestampBytes = new byte[6];
                System.arraycopy(pesBuffer.data, pesBuffer.position, pesTimestampBytes, 0, 6);
                pesBuffer.position += 6;
                // Packs five bytes into one value: for bytes {0,0,0,1,128} the terms are 1<<1 = 2
                // and 128>>7 = 1, giving 3.
                long pesTime = ((long) (pesTimestampBytes[0] & 255) << 25) | ((long) (pesTimestampBytes[1] & 255) << 17) | ((long) (pesTimestampBytes[2] & 255) << 9) | ((long) (pesTimestampBytes[3] & 255) << 1) | ((long) (pesTimestampBytes[4] & 255) >> 7);
                return pesTime;
            }
        }
        return -9223372036854775807L;
    }
    public static TextView findTitleView(Toolbar toolbar, CharSequence title) {
        // Returns the first TextView child whose text equals the title, or null when none does.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);

            if (child instanceof TextView) {
                final TextView textView = (TextView) child;

                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
        }

        return null;
    }
    public static Object getBundleValue(Bundle bundle, String key, Class<?> expectedType,
                                         Object defaultValue) {
        Object value = bundle.get(key);
        // An absent key and a key mapped to null both give the default.
        if (value == null) {
            return defaultValue;
        } else if (!expectedType.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, expectedType.getCanonicalName(), value.getClass().getCanonicalName()));
        }
        return value;
    }
    public static void putBundleValue(Bundle bundle, Object value) {
        // Double and Long keep their type under the key "value"; anything else, such as Integer 5,
        // is stored as the string "5", so value must not be null.
        if (value instanceof Double) {
            bundle.putDouble("value", (double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }


}
