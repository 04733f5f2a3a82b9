// Stand-in for the loader's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEvent {
    private EntityPlayer player;

    public PlayerEvent(EntityPlayer player) { this.player = player; }
    public EntityPlayer getEntityPlayer() { return player; }

    public static class Clone extends PlayerEvent {
        private EntityPlayer original;

        /**
         * Has no wasDeath flag, unlike Forge's Clone event.
         */
        public Clone(EntityPlayer player, EntityPlayer original) { super(player); this.original = original; }
        public EntityPlayer getOriginal() { return original; }
    }
}
