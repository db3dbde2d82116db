/*
 * Breaks a connected cluster of identical blocks when a crouching player breaks one that passes a
 * caller-supplied test. tryMine marks the player in a shared set, mineVein spreads breadth-first
 * via addNeighbors, and damageTool then charges the main-hand tool once for the total.
 */
package com.alvanix.xandeminer.common;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class VeinMiner {
    public static final int DEFAULT_MAX_BLOCKS = 64;
    // Players currently vein mining, so a vein is never started again while one is running.
    private static final Set<UUID> ACTIVE_MINERS = new HashSet<>();

    private VeinMiner() {
    }

    /**
     * Returns without mining unless the player is crouching, has no vein running, and the block
     * passes the predicate; the finally clears the mark even if mining throws.
     */
    public static void tryMine(ServerPlayer player, ServerLevel level, BlockPos startPos, BlockState startState, Predicate<BlockState> orePredicate) {
        UUID playerId = player.getUUID();
        if (ACTIVE_MINERS.contains(playerId) || !player.isCrouching() || !orePredicate.test(startState)) {
            return;
        }

        ACTIVE_MINERS.add(playerId);
        try {
            mineVein(level, startPos, startState.getBlock(), player, DEFAULT_MAX_BLOCKS);
        } finally {
            ACTIVE_MINERS.remove(playerId);
        }
    }

    private static void mineVein(ServerLevel level, BlockPos startPos, Block targetBlock, Player player, int maxBlocks) {
        Queue<BlockPos> queue = new LinkedList<>();
        Set<BlockPos> visited = new HashSet<>();
        // The start is marked visited so it is never queued; this loop never destroys it, only
        // blocks around it.
        visited.add(startPos);

        addNeighbors(startPos, queue, visited);

        int blocksBroken = 0;
        // The cap counts blocks destroyed, not positions checked, so with 64 the loop stops after
        // 64 breaks even if matches remain queued.
        while (!queue.isEmpty() && blocksBroken < maxBlocks) {
            BlockPos currentPos = queue.poll();
            BlockState currentState = level.getBlockState(currentPos);

            // Other blocks are skipped and not expanded, so the search spreads only through
            // touching blocks of one type.
            if (!currentState.is(targetBlock)) {
                continue;
            }

            level.destroyBlock(currentPos, true, player);
            blocksBroken++;

            addNeighbors(currentPos, queue, visited);
        }

        damageTool(level, player, blocksBroken);
    }

    /**
     * Queues the 26 positions sharing a face, edge or corner with pos; visited.add is false for a
     * seen position, so each is queued at most once.
     */
    private static void addNeighbors(BlockPos pos, Queue<BlockPos> queue, Set<BlockPos> visited) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) {
                        continue;
                    }

                    BlockPos neighbor = pos.offset(x, y, z);
                    if (visited.add(neighbor)) {
                        queue.add(neighbor);
                    }
                }
            }
        }
    }

    private static void damageTool(ServerLevel level, Player player, int blocksBroken) {
        // Breaking 10 blocks costs 10 durability in one call; zero breaks or a non-ServerPlayer
        // leaves the tool untouched.
        if (blocksBroken <= 0 || !(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        ItemStack tool = player.getMainHandItem();
        if (tool.isDamageableItem()) {
            tool.hurtAndBreak(blocksBroken, level, serverPlayer, item -> {
            });
        }
    }
}
