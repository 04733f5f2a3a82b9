// Stand-in for the game's world rules.
package net.minecraft.world;

import java.util.Properties;

public class GameRules extends Properties {
    public boolean func_82765_e(String name) { return containsKey(name); }
    public boolean func_82766_b(String name) { return Boolean.parseBoolean(getProperty(name)); }
}
