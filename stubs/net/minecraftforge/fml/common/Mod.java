// Stand-in of Forge.
package net.minecraftforge.fml.common;
/**
 * No runtime retention here, unlike Forge's annotation.
 */
public @interface Mod {
    String value();
}
