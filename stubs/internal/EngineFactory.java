// Stand-in for a crypto library's engine factory: a JCA engine by algorithm name and provider.
package internal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
