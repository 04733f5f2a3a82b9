// Stand-in for the game's player.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.world.WorldServer;

public class EntityPlayer {
    /**
     * Typed WorldServer here; the game's field holds a plain World.
     */
    public WorldServer field_70170_p = new WorldServer();
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public int field_71068_ca, field_71067_cb;
    public float field_71106_cc;
    public UUID uuid = UUID.randomUUID();
    public InventoryEnderChest enderChest = new InventoryEnderChest();

    public UUID func_110124_au() { return uuid; }
    public InventoryEnderChest func_71005_bN() { return enderChest; }
}
