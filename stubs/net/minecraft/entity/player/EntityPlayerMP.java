// Stand-in for the game's server player.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public WorldServer func_71121_q() { return field_70170_p; }
}
