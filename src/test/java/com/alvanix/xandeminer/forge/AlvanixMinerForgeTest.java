/*
 * Tests, through the stubs, the break handler of AlvanixMinerForge: a crouching player who breaks
 * ore should also mine touching blocks of the very same Block, up to 64 beyond the first, wearing
 * the tool one point for each. breakFirst writes into the shared level field and posts one break
 * at the origin, so a later call in the same test sees what earlier calls left.
 */
package com.alvanix.xandeminer.forge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class AlvanixMinerForgeTest {
    private final ServerLevel level = new ServerLevel();
    private final Block ore = new Block(Tags.Blocks.ORES);

    // Lays the blocks on a diagonal, touching at corners only, and posts the break of the first.
    private int breakFirst(boolean crouching, boolean damageable, Block... blocks) {
        // (i, i, i) and (i+1, i+1, i+1) share only a corner, so each step along the vein needs a
        // diagonal neighbour.
        for (int i = 0; i < blocks.length; i++) {
            level.setBlock(new BlockPos(i, i, i), new BlockState(blocks[i]));
        }
        ItemStack tool = new ItemStack(damageable);
        ServerPlayer player = new ServerPlayer(UUID.randomUUID(), crouching, level, tool);
        AlvanixMinerForge.onBlockBreak(new BlockEvent.BreakEvent(new BlockPos(0, 0, 0), new BlockState(blocks[0]), player));
        return tool.getDamageValue();
    }

    @Test
    void modsTomlDeclaresTheModId() throws Exception {
        // getResourceAsStream gives null when the file is absent, so a missing mods.toml fails
        // with an exception, not an assertion.
        byte[] toml = getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes();
        assertTrue(new String(toml).contains("modId=\"" + AlvanixMinerForge.MODID + "\""));
    }

    @Test
    void minesOneVeinUpTo64BeyondTheFirstAndWearsTheTool() {
        // Damage 2 is the ores at (1,1,1) and (2,2,2); the block at (3,3,3) has the ore tag but is
        // another Block, so the vein stops there.
        assertEquals(2, breakFirst(true, true, ore, ore, ore, new Block(Tags.Blocks.ORES), new Block()));
        assertTrue(!level.getBlockState(new BlockPos(2, 2, 2)).is(ore));
        Block[] vein = new Block[70];
        Arrays.fill(vein, ore);
        // 70 ores leave 69 beyond the first; the limit holds the count to 64.
        assertEquals(64, breakFirst(true, true, vein));
    }

    @Test
    void standingOrANonOreFirstBlockMinesNothing() {
        Block stone = new Block();
        assertEquals(0, breakFirst(false, true, ore, ore));
        assertEquals(0, breakFirst(true, true, stone, stone));
        // A tool that can't be damaged still mines, and keeps no damage.
        assertEquals(0, breakFirst(true, false, ore, ore));
        assertTrue(!level.getBlockState(new BlockPos(1, 1, 1)).is(ore));
    }
}
