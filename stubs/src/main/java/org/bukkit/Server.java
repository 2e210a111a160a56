// Stand-in for the Bukkit API's server; main starts it with the plug-in that plugin.yml names.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        World world = new World();
        Properties yml = new Properties();
        // plugin.yml is read as Java properties, so only simple "key: value" lines work, unlike
        // Bukkit, which parses it as YAML.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.setServer(server);
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.split(" ");
            Block block = world.getBlockAt(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
            if (word[0].equals("power")) {
                block.setBlockPower(Integer.parseInt(word[4]));
            } else if (word[0].equals("push")) {
                server.pluginManager.callEvent(new BlockPistonExtendEvent(block, BlockFace.valueOf(word[4])));
            } else {
                block.setType(Material.valueOf(word[0]));
            }
        }
        for (String drop : world.drops) {
            System.out.println("dropped " + drop);
        }
        for (Block block : world.blocks.values()) {
            if (block.getType() != Material.AIR) {
                System.out.println(block.getX() + " " + block.getY() + " " + block.getZ() + " " + block.getType());
            }
        }
        plugin.onDisable();
    }
}
