// Stand-in of Forge.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;
public class LivingDeathEvent extends Event {
    private final Entity entity;
    private final DamageSource source;
    public LivingDeathEvent(Entity entity, Entity killer) { this.entity = entity; source = new DamageSource(killer); }
    public Entity getEntity() { return entity; }
    public DamageSource getSource() { return source; }
    public record DamageSource(Entity m_7639_) {}
}
