// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<List<Integer>, Block> blocks = new LinkedHashMap<>();
    public final List<String> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z));
    }

    /**
     * Only records text and returns nothing, unlike Bukkit, which spawns and returns an Item.
     */
    public void dropItem(Location location, ItemStack item) {
        drops.add(item.getTypeId() + " at " + location);
    }
}
