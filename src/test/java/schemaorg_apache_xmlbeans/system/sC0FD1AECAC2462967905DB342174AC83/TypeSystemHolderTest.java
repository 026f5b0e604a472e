/*
 * Tests the holder of a compiled schema type system, first as loaded normally and then alone in a
 * fresh class loader, where its static initializer fails with a message that depends on what that
 * loader can reach.
 */
package schemaorg_apache_xmlbeans.system.sC0FD1AECAC2462967905DB342174AC83;

import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.junit.Test;

public class TypeSystemHolderTest {

    @Test
    public void loadsTheTypeSystemOfItsPackage() {
        assertEquals(TypeSystemHolder.class.getPackageName(), TypeSystemHolder.typeSystem.getName());
        assertNotNull(TypeSystemHolder.typeSystem.findElement(new QName("note")));
    }

    @Test
    public void saysWhyItCannotLoad() throws Exception {
        ClassLoader platform = ClassLoader.getPlatformClassLoader();
        // With only the platform loader as parent, XMLBeans classes cannot be found.
        assertTrue(loadAlone(platform).endsWith("make sure xbean.jar is on the classpath."));
        URL xmlbeans = SchemaTypeSystem.class.getProtectionDomain().getCodeSource().getLocation();
        // This loader can reach the jar holding SchemaTypeSystem but nothing else, so the message
        // changes.
        assertTrue(loadAlone(new URLClassLoader(new URL[] {xmlbeans}, platform)).endsWith("is the version of xbean.jar correct?"));
    }

    // The holder, without its .xsb files, in a loader of its own over the given one.
    private static String loadAlone(ClassLoader parent) throws Exception {
        byte[] code = TypeSystemHolder.class.getResourceAsStream("TypeSystemHolder.class").readAllBytes();
        try {
            // Passing true runs the static initializer, whose failure arrives wrapped in
            // ExceptionInInitializerError.
            Class.forName(TypeSystemHolder.class.getName(), true, new ClassLoader(parent) {
                { defineClass(null, code, 0, code.length); }
            });
        } catch (ExceptionInInitializerError e) {
            return e.getCause().getMessage();
        }
        // Reached only if initialization succeeds, which counts as failure here.
        throw new AssertionError();
    }
}
