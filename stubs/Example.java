// Plays the game: loads the mod; a player dies and respawns.
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import java.util.Arrays;
import com.bean.keepinvfix.KeepInvFix;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class Example {
    public static void main(String[] args) throws Exception {
        new KeepInvFix().init(new FMLInitializationEvent());
        EntityPlayerMP player = new EntityPlayerMP(), respawned = new EntityPlayerMP();
        if (args.length > 0) player.field_70170_p.rules.put("keepInventory", args[0]);
        for (int i = 1; i < args.length; i++)
            player.field_71071_by.slots[i] = player.enderChest.slots[i] = new ItemStack(args[i]);
        player.field_71068_ca = 7;
        EVENT_BUS.post(new LivingDeathEvent(player));
        PlayerDropsEvent drops = new PlayerDropsEvent(player);
        EVENT_BUS.post(drops);
        System.out.println(drops.canceled ? "drops cancelled" : "items dropped");
        respawned.uuid = player.uuid;
        EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
        System.out.println("respawned with items " + names(respawned.field_71071_by.slots) + ", level "
                + respawned.field_71068_ca + ", ender chest " + names(respawned.enderChest.slots));
    }

    private static String names(ItemStack[] slots) {
        return Arrays.toString(Arrays.stream(slots).filter(s -> !s.func_190926_b()).map(s -> s.name).toArray());
    }
}
