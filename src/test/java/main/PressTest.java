/*
 * Feeds a text script to the stub server's main through standard input and compares everything it
 * prints. start swaps in the script and a capture buffer, runs main once, restores System.out and
 * returns the captured text. The expected output lists drops first, then non-air blocks in the
 * order they were first touched.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.bukkit.Server;
import org.junit.Test;

public class PressTest {

    private String start(String world) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(world.getBytes()));
        System.setOut(new PrintStream(printed, true));
        Server.main(new String[0]);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void enablesAndPressesWestUpWithStickyPistonAndSouth() throws Exception {
        // Each of the three pushes removes its two coal blocks and gives one 264 drop. The
        // pushed-from blocks 0 0 0 and 5 0 0 are never set, so they stay AIR and print nothing.
        assertEquals("DiaPusher activated!\ndropped 264 at 8.5 64.0 0.0\ndropped 264 at 0.0 1.5 0.0\ndropped 264 at 5.0 0.0 1.5\n"
                + "10 64 0 PISTON_BASE\n7 64 0 PISTON_BASE\n0 3 0 PISTON_STICKY_BASE\n5 0 3 PISTON_BASE\nDiaPusher deactivated!\n",
                start("PISTON_BASE 10 64 0\nCOAL_BLOCK 9 64 0\nCOAL_BLOCK 8 64 0\nPISTON_BASE 7 64 0\npower 7 65 0 15\npush 10 64 0 WEST\n"
                        + "COAL_BLOCK 0 1 0\nCOAL_BLOCK 0 2 0\nPISTON_STICKY_BASE 0 3 0\npower -1 3 0 1\npush 0 0 0 UP\n"
                        + "COAL_BLOCK 5 0 1\nCOAL_BLOCK 5 0 2\nPISTON_BASE 5 0 3\npower 5 0 4 1\npush 5 0 0 SOUTH\n"));
    }

    @Test
    public void anythingElseChangesNothing() throws Exception {
        // No drop or removal is expected: the pushes come before any power, eastward from -3, with
        // coal at -3, and with air at -1, which is why -1 64 0 is not printed.
        assertEquals("DiaPusher activated!\n0 64 0 PISTON_BASE\n-2 64 0 COAL_BLOCK\n-3 64 0 PISTON_BASE\nDiaPusher deactivated!\n",
                start("PISTON_BASE 0 64 0\nCOAL_BLOCK -1 64 0\nCOAL_BLOCK -2 64 0\nPISTON_BASE -3 64 0\npush 0 64 0 WEST\n"
                        + "power -3 65 0 15\npower 0 65 0 15\npush -3 64 0 EAST\n"
                        + "COAL_BLOCK -3 64 0\npush 0 64 0 WEST\n"
                        + "PISTON_BASE -3 64 0\nAIR -1 64 0\npush 0 64 0 WEST\n"));
    }
}
