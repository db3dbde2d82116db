// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Crouching and held item are fixed.
 */
public record ServerPlayer(UUID getUUID, boolean isCrouching, Level level, ItemStack getMainHandItem) implements Player {
}
