/*
 * Defines an item that, when used, spawns one randomly chosen mob type from the "minepiece"
 * namespace within two blocks of the player, then may consume one item. The candidate list is
 * rebuilt on every use by scanning the entity type registry. A sample of each type is instantiated
 * to test whether it is a Mob. The casts to ServerLevel further down rely on the early return for
 * the flagged level.
 */
package net.mcreator.spawncontrol.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class MinePieceSpawnItem extends Item {
    private static final Random RANDOM = new Random();
    private static final String MINEPIECE_NS = "minepiece";

    public MinePieceSpawnItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When this level flag is set, the method returns before any work, so registry scanning
        // and spawning happen only on the other side.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        // Find all MinePiece NPCs
        List<EntityType<?>> npcs = new ArrayList<>();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES) {
            ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
            if (id != null && MINEPIECE_NS.equals(id.m_135827_())) {
                // A throwaway instance is created only to test its class, because the registry
                // entry alone does not say whether the type yields a Mob; the sample is never
                // added to the level.
                Entity sample = type.m_20615_(level);
                if (sample instanceof Mob) {
                    npcs.add(type);
                }
                if (sample != null) {
                    sample.m_146870_();
                }
            }
        }

        if (npcs.isEmpty()) {
            player.m_213846_(Component.m_237113_("§cNo MinePiece NPCs found!"));
            return InteractionResultHolder.m_19100_(stack);
        }

        // Random spawn
        EntityType<?> chosen = npcs.get(RANDOM.nextInt(npcs.size()));
        // Each offset is nextInt(5) - 2, so x and z each move by -2 to +2 while y stays the same;
        // for example, draws of 4 and 0 give +2 and -2.
        BlockPos pos = player.m_20183_().m_7918_(
                RANDOM.nextInt(5) - 2, 0, RANDOM.nextInt(5) - 2
        );

        Mob mob = (Mob) chosen.m_262451_((ServerLevel) level, null, null, pos,
                MobSpawnType.SPAWN_EGG, false, false);
        // The created mob may be null; in that case nothing is added or announced, but the item
        // can still be consumed below.
        if (mob != null) {
            mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            ((ServerLevel) level).m_47205_(mob);
            ResourceLocation reg = ForgeRegistries.ENTITY_TYPES.getKey(chosen);
            player.m_213846_(Component.m_237113_("§aSpawned §e" + (reg != null ? reg.m_135815_() : "unknown")));
        }

        if (!player.m_7500_()) {
            stack.m_41774_(1);
        }

        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("§7Spawns a random MinePiece NPC"));
    }
}
