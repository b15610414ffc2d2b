package app.measurement;

public final class ArgumentChecks {

    /** Fails with IllegalStateException when the component has not been created. */
    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
