// Stand-in for the loader's handler priorities.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority { HIGHEST, NORMAL }
