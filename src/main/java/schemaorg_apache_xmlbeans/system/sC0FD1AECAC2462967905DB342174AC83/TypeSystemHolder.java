/*
 * Creates one SchemaTypeSystem when the class is initialized, by loading the implementation class
 * reflectively and calling its constructor that takes a Class, passing this holder. The two Class
 * fields cache lookups on first use, and any failure propagates out of static initialization.
 */
package schemaorg_apache_xmlbeans.system.sC0FD1AECAC2462967905DB342174AC83;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem;
    static Class typeSystemHolderClass;
    static Class classClass;

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem()  {
        try {
            // Resolution goes through the loader that loaded this holder, not the caller's.
            Class sts = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass==null? (typeSystemHolderClass=lookupClass("schemaorg_apache_xmlbeans.system.sC0FD1AECAC2462967905DB342174AC83.TypeSystemHolder")):typeSystemHolderClass).getClassLoader());
            java.lang.reflect.Constructor cons = sts.getConstructor(classClass==null? (classClass=lookupClass("java.lang.Class")):classClass);
            return (SchemaTypeSystem)cons.newInstance(typeSystemHolderClass==null? (typeSystemHolderClass=lookupClass("schemaorg_apache_xmlbeans.system.sC0FD1AECAC2462967905DB342174AC83.TypeSystemHolder")):typeSystemHolderClass);
        } catch (ClassNotFoundException e) {
          throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
          throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    /**
     * Turns a checked ClassNotFoundException into an unchecked error that keeps its cause, so it
     * can be used inside the inline conditional expressions.
     */
    static Class lookupClass(String className) {

        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError ncdfe = new NoClassDefFoundError();
            ncdfe.initCause(e);
            throw ncdfe;
        }

    }

	static {
		// Runs once; a RuntimeException here surfaces as ExceptionInInitializerError.
		typeSystem = loadTypeSystem();
	}
}
