/*
 * Tests CryptoBridge and PlatformBridge, both built with 0. It covers module selection from local
 * and remote versions, creation of Mac, KeyPairGenerator and digest engines with or without a
 * given Provider, and the framework calls PlatformBridge passes on for files, media metadata,
 * handlers and accessibility bounds.
 */
package app.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.*;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.*;

import javax.crypto.Mac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import accessibility.NodeInfo;
import internal.*;
import modules.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeTest {
    /**
     * Runs the selector with fixed local and remote versions and returns "local remote selection"
     * for compact comparison.
     */
    private static String select(ModuleSelector selector, int local, int remote) {
        SelectionResult r = selector.createResult(null, "m", new VersionSource() {
            public int getLocalVersion(Context context, String id) { return local; }
            public int getRemoteVersion(Context context, String id, boolean staging) { return remote; }
        });
        return r.localVersion + " " + r.remoteVersion + " " + r.selection;
    }

    @Test
    public void selectsModulesAndCreatesEngines() throws Exception {
        CryptoBridge crypto = new CryptoBridge(0);
        PlatformBridge platform = new PlatformBridge(0);
        // For CryptoBridge, 3 vs 5 and 0 vs 2 give 1, 5 vs 5 gives -1, and 0 vs 0 gives 0.
        // PlatformBridge reports local 0 whatever the source returns, so 9 vs 0 gives 0 and 9 vs 4
        // gives 1.
        assertEquals("3 5 1|5 5 -1|0 0 0|0 2 1|0 0 0|0 4 1", String.join("|", select(crypto, 3, 5),
                select(crypto, 5, 5), select(crypto, 0, 0), select(crypto, 0, 2), select(platform, 9, 0), select(platform, 9, 4)));
        Provider macs = Mac.getInstance("HmacSHA256").getProvider();
        // A null provider uses the default lookup, and a given provider supplies the engine.
        assertEquals("HmacSHA256", ((Mac) crypto.createInstance("HmacSHA256", null)).getAlgorithm());
        assertSame(macs, ((Mac) crypto.createInstance("HmacSHA256", macs)).getProvider());
        Provider rsa = KeyPairGenerator.getInstance("RSA").getProvider();
        assertEquals("RSA", ((KeyPairGenerator) platform.createInstance("RSA", null)).getAlgorithm());
        assertSame(rsa, ((KeyPairGenerator) platform.createInstance("RSA", rsa)).getProvider());
        // Each call makes a new digest object.
        assertNotSame(crypto.createDigest(null), crypto.createDigest(null));
        boolean[] active = {false};
        // setEnabled switches the given Switchable on.
        crypto.setEnabled((Switchable) on -> active[0] = on);
        assertTrue(active[0]);
    }

    @Test
    public void handsOnToTheFramework() throws Exception {
        PlatformBridge platform = new PlatformBridge(0);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data");
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{1, 2, 3});
        // The file holds all three bytes although get() moved the position to 1. A path under a
        // regular file cannot be written, so the call returns false.
        buffer.get();
        assertTrue(platform.writeToFile(buffer, file, null));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        assertFalse(platform.writeToFile(buffer, new File(file, "in-a-file"), null));

        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(fd.getFileDescriptor()), 7, "Tone");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // The retriever sees the metadata registered for this descriptor, so setDataSource hands
        // it the same FileDescriptor.
        platform.setDataSource(retriever, fd);
        assertEquals("Tone", retriever.extractMetadata(7));

        int[] handled = {0};
        // The returned LooperHandler wraps a Handler on the given looper that passes messages to
        // the callback. Idling the looper delivers what=7.
        Handler handler = ((LooperHandler) platform.createHandler(Looper.getMainLooper(), m -> (handled[0] = m.what) > 0)).handler;
        assertSame(Looper.getMainLooper(), handler.getLooper());
        handler.sendEmptyMessage(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, handled[0]);

        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setBoundsInParent(new Rect(1, 2, 3, 4));
        Rect bounds = new Rect();
        // Copies the wrapped node's bounds in its parent into the given Rect.
        platform.copyBoundsInParent(new NodeInfo(node), bounds);
        assertEquals(new Rect(1, 2, 3, 4), bounds);
    }
}
