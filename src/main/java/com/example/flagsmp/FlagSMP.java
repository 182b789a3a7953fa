/*
 * Registers the ModBlocks block and item registers and the ModItems register on the mod event bus,
 * registers the network channel, subscribes a CrownManager to the Forge event bus, and adds a
 * ClientEvents listener only on the client.
 */
package com.example.flagsmp;

import com.example.flagsmp.client.ClientEvents;
import com.example.flagsmp.network.FlagNetwork;
import com.example.flagsmp.registry.ModBlocks;
import com.example.flagsmp.registry.ModItems;
import com.example.flagsmp.server.CrownManager;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("flagsmp")
public class FlagSMP {
    public FlagSMP() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModBlocks.ITEMS.register(modBus);
        ModItems.ITEMS.register(modBus);
        FlagNetwork.register();
        MinecraftForge.EVENT_BUS.register(new CrownManager());
        // The nested supplier keeps ClientEvents from being loaded on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> MinecraftForge.EVENT_BUS.register(new ClientEvents()));
    }
}
