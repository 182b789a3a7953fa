/*
 * Declares the deferred registration of the crown item under the "flagsmp" namespace. ClientEvents
 * reads it through CROWN.get() to spot a worn crown.
 */
package com.example.flagsmp.registry;

import com.example.flagsmp.item.CrownItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "flagsmp");

    public static final RegistryObject<Item> CROWN = ITEMS.register("crown",
            () -> new CrownItem(new Item.Properties().m_41487_(1)));

    private ModItems() {}
}
