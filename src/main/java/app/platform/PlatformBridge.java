/*
 * Collects unrelated platform adapters in one class. It sets a media retriever's source from a
 * file descriptor, copies a node's bounds and writes a ByteBuffer to a file while reporting
 * success. It also selects a module by remote version only, wraps a new Handler for a looper, and
 * creates KeyPairGenerator instances.
 */
package app.platform;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.lifecycle.b0_2;

import accessibility.NodeInfo;

import buffers.ByteBufferWriter;

import encode.EncodeOptions;
import encode.FileEncoder;

import media.RetrieverInitializer;

import modules.ModuleSelector;
import modules.SelectionResult;
import modules.VersionSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import internal.EngineFactory;
import internal.HandlerFactory;
import internal.HandlerWrapper;
import internal.LooperHandler;

public class PlatformBridge implements b0_2, FileEncoder, RetrieverInitializer, ModuleSelector, HandlerFactory, EngineFactory {

    public PlatformBridge(int id){
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // data must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
    }

    /**
     * Fills the caller's Rect with the wrapped node's bounds relative to its parent. info must be
     * a NodeInfo.
     */
    public void copyBoundsInParent(Object info, Rect bounds){
        ((NodeInfo) info).info.getBoundsInParent(bounds);
    }


    @Override
    public boolean writeToFile(Object data, File file, EncodeOptions options) {
        ByteBuffer imageBuffer = (ByteBuffer) data;
        boolean isSuccess;
        try {
            ByteBufferWriter.toFile(imageBuffer, file);
            isSuccess = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                isSuccess = false;
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            } else isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    public SelectionResult createResult(Context context, String str, VersionSource dynamite) {
        SelectionResult obj = new SelectionResult();

        // Only the remote version is queried, with false as the third argument. Selection is 0
        // when it is 0, and 1 otherwise: a remote version of 7 gives 1.
        obj.remoteVersion = dynamite.getRemoteVersion(context, str, false);
        if (obj.remoteVersion == 0) {
            obj.selection = 0;
            return obj;
        }
        obj.selection = 1;
        return obj;
    }

    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        // The new Handler delivers messages to the callback on the given looper's thread. The
        // wrapper is what callers receive.
        return new LooperHandler(new Handler(looper, callback));
    }

    @Override
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider makes KeyPairGenerator.getInstance search the installed providers in
        // preference order.
        return provider == null ?
                KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }
}
