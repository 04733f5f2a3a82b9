/*
 * Checks KeepInvFix only through the shared stub event bus. Each case posts a death, then a drops
 * event, then a clone for a new player with the same uuid, and asserts what the mod cancelled or
 * copied.
 */
package com.bean.keepinvfix;

import static org.junit.Assert.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import org.junit.Test;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class KeepInvFixTest {
    static { new KeepInvFix().init(new FMLInitializationEvent()); }

    private static boolean dropsCancelled(EntityPlayerMP p, String keepInventory) throws Exception {
        // A null rule leaves keepInventory unset, which the second test expects to act like false.
        if (keepInventory != null) p.field_70170_p.rules.put("keepInventory", keepInventory);
        EVENT_BUS.post(new LivingDeathEvent(p));
        PlayerDropsEvent drops = new PlayerDropsEvent(p);
        EVENT_BUS.post(drops);
        return drops.canceled;
    }

    private static EntityPlayerMP respawn(EntityPlayerMP old) throws Exception {
        EntityPlayerMP p = new EntityPlayerMP();
        p.field_71068_ca = 3; // given by a keeping world
        p.uuid = old.uuid;
        EVENT_BUS.post(new PlayerEvent.Clone(p, old));
        return p;
    }

    @Test
    public void keepDeathCancelsDropsAndRespawnCarriesAll() throws Exception {
        EntityPlayerMP old = new EntityPlayerMP();
        old.field_71071_by.slots[0] = old.enderChest.slots[0] = new ItemStack("apple");
        old.field_71068_ca = 5;
        old.field_71067_cb = 90;
        old.field_71106_cc = 0.5f;
        assertTrue(dropsCancelled(old, "true"));
        EntityPlayerMP p = respawn(old);
        assertSame(old.field_71071_by.slots[0], p.field_71071_by.slots[0]);
        assertEquals(5, p.field_71068_ca);
        assertEquals(90, p.field_71067_cb);
        assertEquals(0.5f, p.field_71106_cc, 0);
        assertEquals("apple", p.enderChest.slots[0].name);
        // Ender chest items are expected as fresh copies with the same name, while empty slots
        // keep the shared empty stack and the chest is marked dirty.
        assertNotSame(old.enderChest.slots[0], p.enderChest.slots[0]);
        assertSame(ItemStack.field_190927_a, p.enderChest.slots[1]);
        assertTrue(p.enderChest.dirty);
        // A clone with no death posted for that player must leave the new ender chest unmarked.
        assertFalse(respawn(p).enderChest.dirty);
    }

    @Test
    public void deathsThatKeepNothing() throws Exception {
        String[] rules = {"false", null, "true"};
        for (int i = 0; i < rules.length; i++) {
            EntityPlayerMP old = new EntityPlayerMP();
            old.field_70170_p.field_72995_K = i == 2;
            old.field_71068_ca = 5;
            assertFalse(dropsCancelled(old, rules[i]));
            // The level of 3 that respawn gives is expected to fall to 0 under a false or unset
            // rule, but stays 3 when field_72995_K is set.
            assertEquals(i < 2 ? 0 : 3, respawn(old).field_71068_ca);
        }
    }
}
