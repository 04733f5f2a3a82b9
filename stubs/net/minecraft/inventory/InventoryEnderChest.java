// Stand-in for the game's ender chest.
package net.minecraft.inventory;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class InventoryEnderChest {
    public ItemStack[] slots = new ItemStack[27];
    public boolean dirty;

    { Arrays.fill(slots, ItemStack.field_190927_a); }
    public int func_70302_i_() { return slots.length; }
    public ItemStack func_70301_a(int i) { return slots[i]; }
    public void func_70299_a(int i, ItemStack stack) { slots[i] = stack; }
    /**
     * Only sets a flag; the game's version notifies the inventory's listeners.
     */
    public void func_70296_d() { dirty = true; }
}
