package net.mcreator.spawncontrol.handler;

import java.util.Random;

import net.mcreator.spawncontrol.config.SpawnControlConfig;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SpawnEventHandler {
    private static final Random RANDOM = new Random();
    private static final String MINEPIECE_NS = "minepiece";

    /**
     * Check if entity should be DENIED spawn
     * Returns TRUE if entity should NOT spawn
     */
    private static boolean shouldDenySpawn(Entity entity) {
        if (entity == null || entity.m_9236_().f_46443_) return false;

        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        if (entityId == null) return false;

        // Only handle MinePiece entities
        if (!MINEPIECE_NS.equals(entityId.m_135827_())) {
            return false; // Allow non-MinePiece entities
        }

        SpawnControlConfig config = SpawnControlConfig.getInstance();
        String path = entityId.m_135815_();

        // Check exclusions
        if (config.isEntityExcluded(path)) {
            return false; // Allow excluded entities
        }

        // Check time restrictions
        if (!config.canSpawnAtTime(entity.m_9236_().m_46468_())) {
            return true; // DENY - wrong time
        }

        // Check category rules and spawn rate
        return !config.shouldSpawn(path, RANDOM); // DENY if shouldSpawn returns false
    }

    /**
     * Runs at HIGHEST priority so the DENY result is set before lower-priority listeners see the
     * event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob mob = event.getEntity();
        if (shouldDenySpawn(mob)) {
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * Events that are already canceled and saved entities that a chunk loads again are left alone,
     * and only living entities are checked. Each check rolls again, so an entity checked by both
     * handlers must pass two independent rolls.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.isCanceled() || event.loadedFromDisk()) return;

        Entity entity = event.getEntity();
        if (!(entity instanceof LivingEntity)) return;

        if (shouldDenySpawn(entity)) {
            event.setCanceled(true);
        }
    }
}
