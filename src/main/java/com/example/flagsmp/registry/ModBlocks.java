/*
 * Declares deferred registrations for the crown pedestal block and its block item under the
 * "flagsmp" namespace. Objects are built only when the registers run their suppliers, so the
 * fields hold lookups, not instances.
 */
package com.example.flagsmp.registry;

import com.example.flagsmp.block.CrownPedestalBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "flagsmp");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "flagsmp");

    public static final RegistryObject<Block> CROWN_PEDESTAL = BLOCKS.register("crown_pedestal",
            () -> new CrownPedestalBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283947_)
                    .m_60913_(3.5F, 6.0F)
                    .m_60999_()));

    /**
     * This uses its own item register, separate from ModItems.ITEMS. CROWN_PEDESTAL.get() sits
     * inside the supplier because the block exists only after the block register has run.
     */
    public static final RegistryObject<Item> CROWN_PEDESTAL_ITEM = ITEMS.register("crown_pedestal",
            () -> new BlockItem(CROWN_PEDESTAL.get(), new Item.Properties()));

    private ModBlocks() {}
}
