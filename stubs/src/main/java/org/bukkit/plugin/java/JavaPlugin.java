// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

    private Server server;

    /**
     * Bukkit has no public setter; its loader sets the server.
     */
    public void setServer(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
