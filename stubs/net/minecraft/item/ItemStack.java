// Stand-in for the game's item stack.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack("");
    public String name;

    public ItemStack(String name) { this.name = name; }
    public boolean func_190926_b() { return name.isEmpty(); }
    /**
     * Copies just the name; the game also copies count, damage and tags.
     */
    public ItemStack func_77946_l() { return new ItemStack(name); }
}
