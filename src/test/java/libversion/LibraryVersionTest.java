package libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import f6.b_2;
import f6.c_2;
import f6.p_2;
import f6.z_2;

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
        c_2.a_2 context = c_2.a(Context.class);
        context.e = new b_2(RuntimeEnvironment.getApplication());
        c_2.a_2 info = c_2.a(LibraryVersionInfo.class);
        info.a(new p_2(LibraryVersion.class, 2, 0));
        info.e = LibraryVersionRegistrar.instance;
        c_2 extracted = LibraryVersionComponents.createComponentWithExtractor(
                "app", c -> ((Context) c).getPackageName());
        z_2 registry = new z_2(Arrays.asList(context.b(), LibraryVersionComponents.createComponent("lib", "1.0"),
                extracted, LibraryVersionComponents.createComponent("lib", "1.0"), info.b()));

        LibraryVersionInfo result = (LibraryVersionInfo) registry.a(LibraryVersionInfo.class);
        assertEquals("lib/1.0 app/com.melnelio.tamilringtones", result.versions);
        assertSame(result, registry.a(LibraryVersionInfo.class));
        assertSame(Wrapper.sharedInstance, result.extras);
        assertEquals(2, registry.b(LibraryVersion.class).size());
        // The extractor's component declares that it needs the Context.
        assertThrows(IllegalArgumentException.class, () -> new z_2(Collections.singletonList(extracted)));
    }

    @Test
    public void versionStringAndEquality() {
        LibraryVersion a = new LibraryVersion("a", "1");
        assertEquals("a/1 b/2", LibraryVersionInfo.buildVersionString(
                new LinkedHashSet<>(Arrays.asList(a, new LibraryVersion("b", "2")))));
        assertEquals("", LibraryVersionInfo.buildVersionString(Collections.emptySet()));
        assertEquals(a, new LibraryVersion("a", "1"));
        assertEquals(a.hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(a, new LibraryVersion("a", "2"));
        assertNotEquals(a, new LibraryVersion("b", "1"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", a.toString());
    }
}
