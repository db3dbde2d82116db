// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Player is a class.
 */
public interface Player {
    UUID getUUID();

    boolean isCrouching();

    Level level();

    ItemStack getMainHandItem();
}
