// Stand-in for the loader's drops event.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Carries no drop list, unlike Forge's event.
 */
public class PlayerDropsEvent extends PlayerEvent {
    public boolean canceled;

    public PlayerDropsEvent(EntityPlayer player) { super(player); }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
