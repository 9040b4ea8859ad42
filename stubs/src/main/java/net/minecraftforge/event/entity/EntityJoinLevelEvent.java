// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityJoinLevelEvent extends Event {
    private final Entity entity;
    private final boolean loadedFromDisk;

    public EntityJoinLevelEvent(Entity entity, boolean loadedFromDisk) {
        this.entity = entity;
        this.loadedFromDisk = loadedFromDisk;
    }

    public Entity getEntity() { return entity; }

    /** True when a loading chunk brings back a saved entity, false for a new one. */
    public boolean loadedFromDisk() { return loadedFromDisk; }
}
