/*
 * Tests the library-version components inside a ComponentRuntime under Robolectric. Fixed-version
 * components and an extractor-based one, which reads its version from the Context, are gathered by
 * a component that builds LibraryVersionInfo; its version string joins name/version pairs with
 * single spaces. The second test covers the string builder alone, including the empty set, and
 * LibraryVersion's value equality, hash and toString.
 */
package libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.FixedValueFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {

    @Test
    public void registryGathersVersionComponents() {
        Component.Builder context = Component.builder(Context.class);
        // Supplies the application as the Context so that the extractor component's need can be
        // met.
        context.factory = new FixedValueFactory(RuntimeEnvironment.getApplication());
        Component.Builder info = Component.builder(LibraryVersionInfo.class);
        info.add(new Dependency(LibraryVersion.class, 2, 0));
        info.factory = LibraryVersionRegistrar.instance;
        // The extractor gets the Context from the runtime and uses its package name as the
        // version, which is where "app/com.melnelio.tamilringtones" comes from.
        Component extracted = LibraryVersionComponents.createComponentWithExtractor(
                "app", c -> ((Context) c).getPackageName());
        // lib/1.0 is registered twice, but the expected string and the set size of 2 show that the
        // equal versions collapse into one entry.
        ComponentRuntime registry = new ComponentRuntime(Arrays.asList(context.build(), LibraryVersionComponents.createComponent("lib", "1.0"),
                extracted, LibraryVersionComponents.createComponent("lib", "1.0"), info.build()));

        LibraryVersionInfo result = (LibraryVersionInfo) registry.get(LibraryVersionInfo.class);
        assertEquals("lib/1.0 app/com.melnelio.tamilringtones", result.versions);
        // A second lookup returns the same object, so the info is built once for each runtime and
        // not on every get.
        assertSame(result, registry.get(LibraryVersionInfo.class));
        assertSame(Wrapper.sharedInstance, result.extras);
        assertEquals(2, registry.setOf(LibraryVersion.class).size());
        // The extractor's component declares that it needs the Context.
        assertThrows(IllegalArgumentException.class, () -> new ComponentRuntime(Collections.singletonList(extracted)));
    }

    @Test
    public void versionStringAndEquality() {
        LibraryVersion a = new LibraryVersion("a", "1");
        assertEquals("a/1 b/2", LibraryVersionInfo.buildVersionString(
                new LinkedHashSet<>(Arrays.asList(a, new LibraryVersion("b", "2")))));
        // An empty set gives an empty string, with no leading or trailing separator.
        assertEquals("", LibraryVersionInfo.buildVersionString(Collections.emptySet()));
        assertEquals(a, new LibraryVersion("a", "1"));
        assertEquals(a.hashCode(), new LibraryVersion("a", "1").hashCode());
        // Equality needs both the name and the version to match, as this assertion and the next
        // one check.
        assertNotEquals(a, new LibraryVersion("a", "2"));
        assertNotEquals(a, new LibraryVersion("b", "1"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", a.toString());
    }
}
