// Stand-in of the host (Minecraft/Forge/Brigadier) for this mod; not the real one.
package net.minecraft.world.entity;

public enum MobSpawnType { SPAWN_EGG }
