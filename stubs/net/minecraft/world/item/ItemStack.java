// Stand-in for Minecraft's ItemStack, with no limit to its damage.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ItemStack {
    private final boolean damageable;
    private int damage;

    public ItemStack(boolean damageable) {
        this.damageable = damageable;
    }

    public boolean isDamageableItem() {
        return damageable;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Adds amount unconditionally; Minecraft's skips non-damageable stacks and breaks worn-out
     * ones.
     */
    public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<?> onBroken) {
        damage += amount;
    }
}
