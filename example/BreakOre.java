// The start: does the host's part for one break at a corner of a cube of ore.
import java.util.Arrays;
import java.util.UUID;

import com.alvanix.xandeminer.forge.AlvanixMinerForge;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.level.BlockEvent;

/**
 * The host's break is only imitated here, so the handler's mining shows in which ore positions are
 * gone and in the tool's damage.
 */
public class BreakOre {
    public static void main(String[] args) {
        // Side defaults to 3, giving 27 blocks; a first argument that is not an integer makes
        // parseInt throw.
        int side = args.length > 0 ? Integer.parseInt(args[0]) : 3;
        ServerLevel level = new ServerLevel();
        Block ore = new Block(Tags.Blocks.ORES);
        BlockPos[] cube = new BlockPos[side * side * side];
        for (int i = 0; i < cube.length; i++) {
            // Index i maps to x = i / side², y = (i / side) mod side, z = i mod side; with side 3,
            // i = 14 gives (1, 1, 2), and cube[0] is the corner (0, 0, 0).
            cube[i] = new BlockPos(i / side / side, i / side % side, i % side);
            level.setBlock(cube[i], new BlockState(ore));
        }
        ItemStack tool = new ItemStack(true);
        // The player crouches unless a second argument is given that is not "crouch".
        ServerPlayer player = new ServerPlayer(UUID.randomUUID(), args.length < 2 || args[1].equals("crouch"), level, tool);

        AlvanixMinerForge.onBlockBreak(new BlockEvent.BreakEvent(cube[0], new BlockState(ore), player));
        // The host's own break follows the event.
        level.destroyBlock(cube[0], true, player);

        // Counts positions that still hold this very Block; removed ones read back as a non-ore
        // default.
        long left = Arrays.stream(cube).filter(pos -> level.getBlockState(pos).is(ore)).count();
        System.out.println(left + " of " + cube.length + " ore blocks left, tool damage " + tool.getDamageValue());
    }
}
