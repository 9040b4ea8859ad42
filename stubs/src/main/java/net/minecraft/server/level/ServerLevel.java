// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
    public final MinecraftServer server;
    public final List<Entity> entities = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /** Adds the entity unless a listener cancels its EntityJoinLevelEvent. */
    public boolean m_47205_(Entity entity) { return add(entity, false); }

    /** A loading chunk brings back a saved entity; a cancelled join drops it. */
    public boolean loadSaved(Entity entity) { return add(entity, true); }

    private boolean add(Entity entity, boolean loadedFromDisk) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, loadedFromDisk))) return false;
        entities.add(entity);
        return true;
    }
}
