/*
 * Plugin entry point that creates the piston listener on enable and logs enable and disable to
 * standard output.
 */
package main;

import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin {

    public void onEnable() {
        new PistonListener(this);
        System.out.println("DiaPusher activated!");
    }

    public void onDisable() {
        System.out.println("DiaPusher deactivated!");
    }
}
