/*
 * Hooks the vein miner into Forge: each block-break event on the Forge bus goes to
 * VeinMiner.tryMine when it comes from a server player in a server level.
 */
package com.alvanix.xandeminer.forge;

import com.alvanix.xandeminer.common.VeinMiner;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(AlvanixMinerForge.MODID)
@Mod.EventBusSubscriber(modid = AlvanixMinerForge.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AlvanixMinerForge {
    public static final String MODID = "xandeminer";

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!(event.getPlayer() instanceof ServerPlayer player) || !(player.level() instanceof ServerLevel level)) {
            return;
        }

        // Only blocks in the ores tag can start a vein; the vein then follows the exact block type
        // that was broken.
        VeinMiner.tryMine(player, level, event.getPos(), event.getState(), state -> state.is(Tags.Blocks.ORES));
    }
}
