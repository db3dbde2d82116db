// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
    /**
     * Unlike Forge's event, this record cannot be canceled and has no level.
     */
    public record BreakEvent(BlockPos getPos, BlockState getState, Player getPlayer) {
    }
}
