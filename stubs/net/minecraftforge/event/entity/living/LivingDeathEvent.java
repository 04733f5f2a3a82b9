// Stand-in for the loader's death event.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.player.EntityPlayer;

public class LivingDeathEvent {
    private EntityPlayer entity;

    /**
     * Takes no damage source, unlike Forge's event.
     */
    public LivingDeathEvent(EntityPlayer entity) { this.entity = entity; }
    public EntityPlayer getEntityLiving() { return entity; }
}
