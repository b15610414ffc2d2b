/*
 * Implements several factory and selector interfaces in one class. createResult compares local and
 * remote module versions to pick a source. setEnabled activates the given item. createDigest hands
 * back a new DefaultDigest. createInstance builds a javax.crypto.Mac.
 */
package app.platform;

import android.content.Context;

import digest.DefaultDigest;
import digest.Digest;
import digest.DigestFactory;
import digest.DigestSpec;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import internal.EngineFactory;
import internal.ItemHandler;
import internal.ItemVisitor;
import internal.Switchable;

import modules.ModuleSelector;
import modules.SelectionResult;
import modules.VersionSource;

public class CryptoBridge implements DigestFactory, ModuleSelector, ItemHandler, ItemVisitor, EngineFactory {

    public CryptoBridge(int id){
    }

    @Override
    public SelectionResult createResult(Context context, String str, VersionSource dynamite) {
        final SelectionResult obj = new SelectionResult();

        obj.localVersion = dynamite.getLocalVersion(context, str);
        int d = dynamite.getRemoteVersion(context, str, true);
        obj.remoteVersion = d;
        int i = obj.localVersion;
        // Zero for both versions gives selection 0. Otherwise the local version wins with -1 when
        // it is at least the remote one, and the remote version wins with 1. For example, local 3
        // and remote 5 give 1, and local 5 and remote 5 give -1.
        if (i == 0) {
            if (d == 0) {
                obj.selection = 0;
                return obj;
            }
            i = 0;
        }
        if (i >= d) {
            obj.selection = -1;
            return obj;
        } else {
            obj.selection = 1;
            return obj;
        }
    }

    @Override
    public void setEnabled(Object data) {
        ((Switchable)data).setActive(true);
    }

    @Override
    public Digest createDigest(DigestSpec spec) {
        return new DefaultDigest();
    }

    @Override
    public Object createInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider, Mac.getInstance picks the most preferred installed provider that
        // supports the algorithm. Otherwise only the given provider is asked.
        return (provider == null) ? Mac.getInstance(str) : Mac.getInstance(str, provider);
    }
}
