// Stand-in for the game's player inventory.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    /**
     * Main slots only; the game also keeps armor and offhand.
     */
    public ItemStack[] slots = new ItemStack[36];

    { Arrays.fill(slots, ItemStack.field_190927_a); }
    public void func_70455_b(InventoryPlayer other) { slots = other.slots.clone(); }
}
