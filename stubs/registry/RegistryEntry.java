// Stand-in for Glide's registry entry: a value registered for a data class and a resource class.
package registry;

public class RegistryEntry {
    private final Class dataClass;
    private final Class resourceClass;
    public final Object value;

    public RegistryEntry(Class dataClass, Class resourceClass, Object value) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.value = value;
    }

    /** True when source data can be read as the entry's data and its resource given as target. */
    public boolean handles(Class source, Class target) {
        return dataClass.isAssignableFrom(source) && target.isAssignableFrom(resourceClass);
    }
}
