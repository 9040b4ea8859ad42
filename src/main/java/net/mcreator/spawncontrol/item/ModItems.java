/*
 * Holds deferred registers for one item and one creative tab, both under the mod id
 * "minepiece_spawn_control". register must be given the mod event bus so Forge creates both
 * entries.
 */
package net.mcreator.spawncontrol.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "minepiece_spawn_control");
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "minepiece_spawn_control");

    /**
     * Suppliers run only when Forge fires the registry events, so MINE_PIECE_SPAWN.get() is valid
     * only after that; the tab's icon and contents lambdas call get() lazily for this reason.
     */
    public static final RegistryObject<Item> MINE_PIECE_SPAWN = ITEMS.register("mine_piece_spawn",
            () -> new MinePieceSpawnItem(new Item.Properties().m_41487_(16)));

    // Creative tab
    public static final RegistryObject<CreativeModeTab> SPAWN_CONTROL_TAB = TABS.register("spawn_control_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.minepiece_spawn_control"))
                    .m_257737_(() -> new ItemStack(MINE_PIECE_SPAWN.get()))
                    .m_257501_((params, output) -> {
                        // The tab's contents list holds this single item.
                        output.m_246326_(MINE_PIECE_SPAWN.get());
                    })
                    .m_257652_());

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
        TABS.register(bus);
    }
}
