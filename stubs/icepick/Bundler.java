package icepick;

/**
 * Stand-in for Icepick 3: a custom (de)serializer of one field type; only the type is referenced.
 */
public interface Bundler<T> {
}
