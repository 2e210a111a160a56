// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

/**
 * Has no block list or cancelling, unlike Bukkit's event.
 */
public class BlockPistonExtendEvent {

    private final Block piston;
    private final BlockFace direction;

    public BlockPistonExtendEvent(Block piston, BlockFace direction) {
        this.piston = piston;
        this.direction = direction;
    }

    public Block getBlock() {
        return piston;
    }

    public BlockFace getDirection() {
        return direction;
    }
}
