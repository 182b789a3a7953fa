// Stand-in of Forge.
package net.minecraftforge.registries;
public class RegistryObject<T> {
    T value;
    /**
     * Throws IllegalStateException here; Forge throws NullPointerException.
     */
    public T get() { if (value == null) throw new IllegalStateException("Registry Object not present"); return value; }
}
