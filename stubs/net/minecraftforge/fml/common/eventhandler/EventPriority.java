// Stand-in for the mod loader's handler priorities.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority { HIGHEST, NORMAL }
