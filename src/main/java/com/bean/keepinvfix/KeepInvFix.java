/*
 * Applies keepInventory according to the world a player died in. onDeath stores that world's
 * keepInventory rule in a concurrent map keyed by player UUID. onDrops reads the entry and cancels
 * the drops when it is true. onClone removes the entry: when true it carries inventory, experience
 * and ender chest over to the new player, and when false it zeroes experience. A clone with no
 * recorded death, such as a dimension change, finds no entry and leaves the player untouched.
 */
package com.bean.keepinvfix;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * KeepInventoryFix
 * 维度级 keepInventory 修复
 * 以玩家死亡所在世界的 keepInventory 规则为准：
 * - 死亡世界启用 keepInventory 时取消掉落
 * - 重生克隆时复制背包、经验与末影箱内容
 */
@Mod(
        modid = KeepInvFix.MODID,
        name = KeepInvFix.NAME,
        version = KeepInvFix.VERSION,
        acceptableRemoteVersions = "*"
)
public class KeepInvFix {

    public static final String MODID = "keepinvfix";
    public static final String NAME = "KeepInvFix";
    public static final String VERSION = "1.0.0";

    /** 死亡时暂存：玩家 UUID -> 死亡时世界是否启用 keepInventory */
    private static final Map<UUID, Boolean> KEEP_INV_AT_DEATH = new ConcurrentHashMap<UUID, Boolean>();

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        // Without this registration only init runs and none of the @SubscribeEvent handlers
        // receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * 死亡时记录该世界是否启用 keepInventory
     * 注意：LivingDeathEvent 在 PlayerDropsEvent 之前触发
     */
    @SubscribeEvent
    public void onDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.getEntityLiving();
        if (player.field_70170_p.field_72995_K) return;

        WorldServer deathWorld = player.func_71121_q();
        boolean keepInvInDeathDim = getKeepInventory(deathWorld);

        // Keying by UUID lets onClone find the entry through the new player entity; put
        // overwrites, so a repeated death before respawn keeps the latest world's rule.
        KEEP_INV_AT_DEATH.put(player.func_110124_au(), keepInvInDeathDim);
    }

    /**
     * 仅在死亡世界启用 keepInventory 时取消掉落
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onDrops(PlayerDropsEvent event) {
        if (!(event.getEntityPlayer() instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.getEntityPlayer();
        if (player.field_70170_p.field_72995_K) return;

        // This uses get rather than remove because the entry must survive until onClone, which
        // consumes it.
        Boolean keepInv = KEEP_INV_AT_DEATH.get(player.func_110124_au());
        // The null check guards the Boolean unboxing; with no recorded entry the drops proceed
        // unchanged.
        if (keepInv != null && keepInv) {
            // 取消事件，物品不会掉落
            event.setCanceled(true);
        }
    }

    /**
     * 玩家 Clone 时按死亡时记录的标志复制背包数据。
     * 确保在其他模组之前处理克隆（HIGHEST 优先级）。
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onClone(PlayerEvent.Clone event) {
        if (!(event.getEntityPlayer() instanceof EntityPlayerMP)) return;
        EntityPlayerMP newPlayer = (EntityPlayerMP) event.getEntityPlayer();
        if (newPlayer.field_70170_p.field_72995_K) return;

        EntityPlayer original = event.getOriginal();

        // 取出并清除死亡时记录的标志
        Boolean keepInv = KEEP_INV_AT_DEATH.remove(newPlayer.func_110124_au());

        // 仅在死亡重生时才执行背包传递（clone 同时发生于维度切换，此时标志为 null）
        if (keepInv != null && keepInv) {
            // 将所有背包物品从旧玩家传递到新的重生玩家
            newPlayer.field_71071_by.func_70455_b(original.field_71071_by);
            // These three experience fields are copied as a group, matching the three fields
            // zeroed in the false branch.
            newPlayer.field_71068_ca = original.field_71068_ca;
            newPlayer.field_71067_cb = original.field_71067_cb;
            newPlayer.field_71106_cc = original.field_71106_cc;

            // 如果保持背包，也保持末影箱的内容
            InventoryEnderChest oldEC = original.func_71005_bN();
            InventoryEnderChest newEC = newPlayer.func_71005_bN();
            // The loop is bounded by the old chest's size, so the new chest must have at least as
            // many slots.
            for (int i = 0; i < oldEC.func_70302_i_(); ++i) {
                ItemStack stack = oldEC.func_70301_a(i);
                newEC.func_70299_a(i, stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l());
            }
            // This is called once after every slot has been written, not once per slot.
            newEC.func_70296_d();
        } else if (keepInv != null) {
            // Experience was dropped on death.
            newPlayer.field_71068_ca = 0;
            // This branch runs only for a recorded death in a world without keepInventory; a null
            // entry skips both branches.
            newPlayer.field_71067_cb = 0;
            newPlayer.field_71106_cc = 0;
        }
    }

    private static boolean getKeepInventory(WorldServer world) {
        GameRules rules = world.func_82736_K();
        // The rule's existence is checked before its value is read, so a world lacking the rule
        // counts as keepInventory off.
        return rules.func_82765_e("keepInventory") && rules.func_82766_b("keepInventory");
    }
}
