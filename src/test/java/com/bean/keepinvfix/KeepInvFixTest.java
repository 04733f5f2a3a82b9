package com.bean.keepinvfix;

import static org.junit.Assert.*;

import org.junit.Test;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class KeepInvFixTest {
    static { new KeepInvFix().init(new FMLInitializationEvent()); }

    private static boolean dropsCancelled(EntityPlayerMP p, String keepInventory) throws Exception {
        if (keepInventory != null) p.field_70170_p.rules.put("keepInventory", keepInventory);
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(p));
        PlayerDropsEvent drops = new PlayerDropsEvent(p);
        MinecraftForge.EVENT_BUS.post(drops);
        return drops.canceled;
    }

    private static EntityPlayerMP respawn(EntityPlayerMP old) throws Exception {
        EntityPlayerMP p = new EntityPlayerMP();
        p.uuid = old.uuid;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old));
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
        assertNotSame(old.enderChest.slots[0], p.enderChest.slots[0]);
        assertSame(ItemStack.field_190927_a, p.enderChest.slots[1]);
        assertTrue(p.enderChest.dirty);
        // then a change of world
        assertFalse(respawn(p).enderChest.dirty);
    }

    @Test
    public void deathsThatKeepNothing() throws Exception {
        EntityPlayerMP[] players = {new EntityPlayerMP(), new EntityPlayerMP(), new EntityPlayerMP()};
        players[2].field_70170_p.field_72995_K = true;
        String[] rules = {"false", null, "true"};
        for (int i = 0; i < 3; i++) {
            assertFalse(dropsCancelled(players[i], rules[i]));
            assertFalse(respawn(players[i]).enderChest.dirty);
        }
    }
}
