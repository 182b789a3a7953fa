// Stand-in of Forge.
package net.minecraftforge.event.entity.item;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.eventbus.api.Event;
public class ItemTossEvent extends Event {
    private final ItemEntity entity;
    public ItemTossEvent(ItemEntity entity) { this.entity = entity; }
    public ItemEntity getEntity() { return entity; }
}
