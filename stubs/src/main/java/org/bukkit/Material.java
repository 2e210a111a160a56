// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, COAL_BLOCK, PISTON_BASE, PISTON_STICKY_BASE
}
