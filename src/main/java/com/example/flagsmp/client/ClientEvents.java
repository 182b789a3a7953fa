/*
 * Draws two client-side extras from render hooks: the countdown text near the top-right of the
 * inventory screen, and the crown item above any player wearing it in the head slot. The timer
 * hook reads only ClientCountdown, and the crown hook reads only the player's head slot. Each hook
 * pushes the pose before changing it and pops it afterwards, so rendering that follows is not
 * shifted or scaled.
 */
package com.example.flagsmp.client;

import com.example.flagsmp.registry.ModItems;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEvents {
    @SubscribeEvent
    public void inventory(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof InventoryScreen) || !ClientCountdown.isRunning()) return;
        long s = ClientCountdown.remainingMillis()/1000L;
        // Example: with 93,784,000 ms left, s is 93784, which shows as 1d 2h 3m.
        String text = "CROWN SMP  " + (s/86400L) + "d " + ((s%86400L)/3600L) + "h " + ((s%3600L)/60L) + "m";
        Minecraft mc = Minecraft.m_91087_();
        int x = event.getScreen().f_96543_ - mc.f_91062_.m_92895_(text) - 7;
        var pose = event.getGuiGraphics().m_280168_();
        pose.m_85836_();
        pose.m_85841_(0.82F, 0.82F, 1.0F);
        // x is divided by 0.82 to cancel the 0.82 factor set on the pose above, so the text ends
        // about 7 units from the right edge.
        event.getGuiGraphics().m_280056_(mc.f_91062_, text, (int)(x / 0.82F), 9, 0xFFFFFF, true);
        pose.m_85849_();
    }

    @SubscribeEvent
    public void player(RenderPlayerEvent.Post event) {
        var player = event.getEntity();
        var crown = player.m_6844_(EquipmentSlot.HEAD);
        if (!crown.m_150930_(ModItems.CROWN.get())) return;
        Minecraft mc = Minecraft.m_91087_();
        var renderer = mc.m_91291_();
        var pose = event.getPoseStack();
        pose.m_85836_();
        // Draw the worn crown as an item above the player's head.
        pose.m_85837_(0.0D, player.m_20206_() + 0.47D, 0.0D);
        pose.m_85841_(0.72F, 0.72F, 0.72F);
        pose.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        renderer.m_269128_(crown, ItemDisplayContext.FIXED, event.getPackedLight(), OverlayTexture.f_118083_, pose, event.getMultiBufferSource(), player.m_9236_(), 0);
        pose.m_85849_();
    }
}
