// Stand-in of Minecraft.
package net.minecraft.client.gui.screens.inventory;
public class InventoryScreen extends net.minecraft.client.gui.screens.Screen {}
