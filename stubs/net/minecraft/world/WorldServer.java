// Stand-in for the game's server world.
package net.minecraft.world;

public class WorldServer {
    public boolean field_72995_K;
    public GameRules rules = new GameRules();

    public GameRules func_82736_K() { return rules; }
}
