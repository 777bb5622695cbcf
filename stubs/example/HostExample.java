// Example host: loads the mod as Forge would, then a player draws bows.
package example;

import com.brimeria.fulldraw.FullDrawMod;
import com.brimeria.fulldraw.event.FullDrawHandler;
import com.brimeria.fulldraw.registry.ModEnchantments;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class HostExample {
    public static class IronBow extends BowItem {
        public float powerDiv = 13F;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        ForgeRegistries.ITEMS.register("morebows:iron_bow", new IronBow());
        ModLoadingContext.load(FullDrawMod.class, FullDrawHandler.class);
        System.out.println("registered " + ForgeRegistries.ENCHANTMENTS.getKey(ModEnchantments.FULL_DRAW.get()));
        for (String id : args.length > 0 ? args : new String[] {"minecraft:bow"}) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
            if (item == null) {
                System.out.println(id + ": no such item");
                continue;
            }
            Player player = new Player(new Level(false));
            player.inventory.add(new ItemStack(Items.ARROW, 5));
            ItemStack bow = new ItemStack(item, 1);
            bow.enchantments.put(ModEnchantments.FULL_DRAW.get(), 1);
            int tick = player.drawUntilReleased(bow, 100);
            System.out.println(id + (tick < 0 ? ": still drawn after 100 ticks" : ": fired on tick " + tick)
                    + ", shots " + player.shots.size() + ", arrows left " + player.inventory.get(0).count);
        }
    }
}
