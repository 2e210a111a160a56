/*
 * Turns two coal blocks into a dropped item when a piston pushes them toward a second piston that
 * has redstone power next to it. The constructor registers the listener with the server, after
 * which Bukkit calls onPistonExtend on every piston extension. That handler reads the blocks in a
 * straight line ahead of the pushing piston and passes the far piston's coordinates to
 * willBePowered. On a match it clears both coal blocks and then spawns the item.
 */
package main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.inventory.ItemStack;

public class PistonListener implements Listener {

    private main_2 plugin;

    public PistonListener(main_2 plugin) {
        this.plugin = plugin;
        // Registering here means constructing the listener is enough to activate it; each new
        // instance adds one more registered handler.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    // Two coal blocks pressed between this piston and a powered piston on the other side become a diamond (item id 264)
    @EventHandler
    public void onPistonExtend(BlockPistonExtendEvent event) {
        Block b = event.getBlock();
        // Only WEST, UP and SOUTH pushes are checked; any other direction falls through and leaves
        // the world unchanged.
        if (event.getDirection() == BlockFace.WEST) {
            // Offsets 1 and 2 must be coal and offset 3 a normal or sticky piston; for example, a
            // piston at x=10 pushing west needs coal at x=9 and x=8 and a piston at x=7.
            if (b.getWorld().getBlockAt(b.getX() - 1, b.getY(), b.getZ()).getType() == Material.COAL_BLOCK
                    && b.getWorld().getBlockAt(b.getX() - 2, b.getY(), b.getZ()).getType() == Material.COAL_BLOCK
                    && (b.getWorld().getBlockAt(b.getX() - 3, b.getY(), b.getZ()).getType() == Material.PISTON_BASE || b.getWorld().getBlockAt(b.getX() - 3, b.getY(), b.getZ()).getType() == Material.PISTON_STICKY_BASE)
                    && willBePowered(b, b.getX() - 3, b.getY(), b.getZ())) {
                // Both coal blocks become air, so a later extension cannot match the same pair
                // again.
                b.getWorld().getBlockAt(b.getX() - 1, b.getY(), b.getZ()).setType(Material.AIR);
                b.getWorld().getBlockAt(b.getX() - 2, b.getY(), b.getZ()).setType(Material.AIR);
                // The half-block offset is double arithmetic; in the example above the item spawns
                // at x=8.5.
                b.getWorld().dropItem(new Location(b.getWorld(), b.getX() - 1.5, b.getY(), b.getZ()), new ItemStack(264));
            }
        } else if (event.getDirection() == BlockFace.UP) {
            // Same check along +Y, with the partner piston three blocks above.
            if (b.getWorld().getBlockAt(b.getX(), b.getY() + 1, b.getZ()).getType() == Material.COAL_BLOCK
                    && b.getWorld().getBlockAt(b.getX(), b.getY() + 2, b.getZ()).getType() == Material.COAL_BLOCK
                    && (b.getWorld().getBlockAt(b.getX(), b.getY() + 3, b.getZ()).getType() == Material.PISTON_BASE || b.getWorld().getBlockAt(b.getX(), b.getY() + 3, b.getZ()).getType() == Material.PISTON_STICKY_BASE)
                    && willBePowered(b, b.getX(), b.getY() + 3, b.getZ())) {
                b.getWorld().getBlockAt(b.getX(), b.getY() + 1, b.getZ()).setType(Material.AIR);
                b.getWorld().getBlockAt(b.getX(), b.getY() + 2, b.getZ()).setType(Material.AIR);
                b.getWorld().dropItem(new Location(b.getWorld(), b.getX(), b.getY() + 1.5, b.getZ()), new ItemStack(264));
            }
        } else if (event.getDirection() == BlockFace.SOUTH) {
            // Same check along +Z, with the partner piston three blocks south.
            if (b.getWorld().getBlockAt(b.getX(), b.getY(), b.getZ() + 1).getType() == Material.COAL_BLOCK
                    && b.getWorld().getBlockAt(b.getX(), b.getY(), b.getZ() + 2).getType() == Material.COAL_BLOCK
                    && (b.getWorld().getBlockAt(b.getX(), b.getY(), b.getZ() + 3).getType() == Material.PISTON_BASE || b.getWorld().getBlockAt(b.getX(), b.getY(), b.getZ() + 3).getType() == Material.PISTON_STICKY_BASE)
                    && willBePowered(b, b.getX(), b.getY(), b.getZ() + 3)) {
                b.getWorld().getBlockAt(b.getX(), b.getY(), b.getZ() + 1).setType(Material.AIR);
                b.getWorld().getBlockAt(b.getX(), b.getY(), b.getZ() + 2).setType(Material.AIR);
                b.getWorld().dropItem(new Location(b.getWorld(), b.getX(), b.getY(), b.getZ() + 1.5), new ItemStack(264));
            }
        }
    }

    /**
     * Returns true when any of the six face-adjacent blocks around (x, y, z) reports block power
     * above zero. The block at (x, y, z) itself is never read, and b is used only to reach its
     * world.
     */
    boolean willBePowered(Block b, int x, int y, int z) {
        if (b.getWorld().getBlockAt(x + 1, y, z).getBlockPower() > 0
                || b.getWorld().getBlockAt(x - 1, y, z).getBlockPower() > 0
                || b.getWorld().getBlockAt(x, y + 1, z).getBlockPower() > 0
                || b.getWorld().getBlockAt(x, y - 1, z).getBlockPower() > 0
                || b.getWorld().getBlockAt(x, y, z + 1).getBlockPower() > 0
                || b.getWorld().getBlockAt(x, y, z - 1).getBlockPower() > 0) {
            return true;
        } else {
            return false;
        }
    }

}
